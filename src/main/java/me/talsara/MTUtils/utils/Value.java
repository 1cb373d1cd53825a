/*
 * Pairs a name, fixed at construction, with a value of any type that can later be replaced.
 */
package me.talsara.MTUtils.utils;

/**
 * A named value.
 */
public class Value<T> {

	private final String name;
	private T value;

	public Value(String name, T value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public T getValue() {
		return value;
	}

	public void setValue(T value) {
		this.value = value;
	}
}
