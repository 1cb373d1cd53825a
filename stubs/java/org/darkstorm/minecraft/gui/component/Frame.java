// Stand-in for the Darkstorm GUI API (a library no registry serves), written from its callers:
// a frame: a title bar with a pin box at its right, and its components in a column under it.
package org.darkstorm.minecraft.gui.component;

import java.util.ArrayList;
import java.util.List;

import org.darkstorm.minecraft.gui.theme.Theme;

public class Frame extends Component {

	private final String title;
	private final List<Component> children = new ArrayList<Component>();
	private boolean pinned;
	private int titleHeight;

	public Frame(String title) {
		this.title = title;
	}

	public void add(Component component) {
		children.add(component);
	}

	public boolean isPinned() {
		return pinned;
	}

	public void setLocation(int x, int y, Theme theme) {
		titleHeight = theme.titleHeight;
		setBounds(x, y, theme.frameWidth, titleHeight + children.size() * theme.componentHeight);
		for (int i = 0; i < children.size(); i++) {
			children.get(i).setBounds(x, y + titleHeight + i * theme.componentHeight, width, theme.componentHeight);
		}
	}

	@Override
	public void render(Theme theme) {
		theme.fill(x, y, width, titleHeight, theme.frameColor);
		theme.drawText(title, x + 2, y + 2);
		theme.fill(x + width - titleHeight + 2, y + 2, titleHeight - 4, titleHeight - 4, pinned ? theme.onColor : theme.offColor);
		for (Component child : children) {
			child.render(theme);
		}
	}

	/** A press on the pin box pins or unpins the frame; one under the title bar goes to that component. */
	@Override
	public void onMousePress(int pointX, int pointY) {
		if (pointY < y + titleHeight) {
			if (pointX >= x + width - titleHeight) {
				pinned = !pinned;
			}
			return;
		}
		for (Component child : children) {
			if (child.contains(pointX, pointY)) {
				child.onMousePress(pointX, pointY);
			}
		}
	}
}
