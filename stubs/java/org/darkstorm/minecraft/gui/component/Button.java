// Stand-in for the Darkstorm GUI API (a library no registry serves), written from its callers: a button that shows whether it is selected and acts when pressed.
package org.darkstorm.minecraft.gui.component;

import org.darkstorm.minecraft.gui.theme.Theme;

public class Button extends Component {

	private final String text;
	private final Runnable action;
	private boolean selected;

	public Button(String text, Runnable action) {
		this.text = text;
		this.action = action;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	@Override
	public void render(Theme theme) {
		theme.fill(x, y, width, height, selected ? theme.onColor : theme.offColor);
		theme.drawText(text, x + 2, y + 2);
	}

	@Override
	public void onMousePress(int pointX, int pointY) {
		action.run();
	}
}
