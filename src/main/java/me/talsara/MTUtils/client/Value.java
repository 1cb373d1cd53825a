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
	/** The value last brought into force by {@link #sync(double)}. */
	private double inForce;

	public Value(String name, double value, double min, double max, ValueDisplay display) {
		this.name = name;
		this.value = value;
		this.min = min;
		this.max = max;
		this.display = display;
		this.inForce = value;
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

	/**
	 * Brings the slider and the value in force together: a value set with the slider since the last
	 * call comes into force; else the slider shows the value in force, which a command may have set.
	 */
	public double sync(double current) {
		if (value == inForce) {
			value = current;
		}
		return inForce = value;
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
