// Stand-in for the Darkstorm GUI API (a library no registry serves), written from its callers:
// a slider between a minimum and a maximum; a press sets the value from where it is.
package org.darkstorm.minecraft.gui.component;

import java.util.function.DoubleConsumer;

import org.darkstorm.minecraft.gui.theme.Theme;

public class BoundedRangeComponent extends Component {

	/** How the value is shown: a whole number, or a number with two decimals at most. */
	public enum ValueDisplay {
		DECIMAL, INTEGER
	}

	private final String text;
	private final double min, max;
	private final ValueDisplay display;
	private final DoubleConsumer listener;
	private double value;

	public BoundedRangeComponent(String text, double min, double max, ValueDisplay display, DoubleConsumer listener) {
		this.text = text;
		this.min = min;
		this.max = max;
		this.display = display;
		this.listener = listener;
	}

	public void setValue(double value) {
		this.value = value;
	}

	private double round(double number) {
		return display == ValueDisplay.INTEGER ? Math.round(number) : Math.round(number * 100.0) / 100.0;
	}

	@Override
	public void render(Theme theme) {
		theme.fill(x, y, width, height, theme.offColor);
		theme.fill(x, y, (int) (width * (value - min) / (max - min)), height, theme.onColor);
		theme.drawText(text + ": " + (display == ValueDisplay.INTEGER ? String.valueOf(Math.round(value)) : String.valueOf(round(value))), x + 2, y + 2);
	}

	@Override
	public void onMousePress(int pointX, int pointY) {
		value = round(min + (max - min) * (pointX - x) / width);
		listener.accept(value);
	}
}
