package me.talsara.MTUtils.managers;

import java.util.List;

/**
 * A manager of a list that {@link #setup()} fills when the manager is made.
 */
public abstract class ListManager<T> {

	protected List<T> contents;

	public ListManager() {
		setup();
	}

	public List<T> getContents() {
		return contents;
	}

	public abstract void setup();
}
