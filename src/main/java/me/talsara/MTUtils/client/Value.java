package me.talsara.MTUtils.client;

import org.darkstorm.minecraft.gui.component.BoundedRangeComponent.ValueDisplay;

/**
 * A module's value between a minimum and a maximum, set with a slider in the click GUI.
 */
public class Value {

	private final String name;
	private double value;
	private final double min;
	private final double max;
	private final ValueDisplay display;

	public Value(String name, double value, double min, double max, ValueDisplay display) {
		this.name = name;
		this.value = value;
		this.min = min;
		this.max = max;
		this.display = display;
	}

	public String getName() {
		return name;
	}

	public double getValue() {
		return value;
	}

	public void setValue(double value) {
		this.value = value;
	}

	public double getMin() {
		return min;
	}

	public double getMax() {
		return max;
	}

	public ValueDisplay getDisplay() {
		return display;
	}
}
