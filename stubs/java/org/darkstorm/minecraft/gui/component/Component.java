// Stand-in for the Darkstorm GUI API (a library no registry serves), written from its callers: a rectangle on the screen.
package org.darkstorm.minecraft.gui.component;

import org.darkstorm.minecraft.gui.theme.Theme;

public abstract class Component {

	protected int x, y, width, height;

	public void setBounds(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public boolean contains(int pointX, int pointY) {
		return pointX >= x && pointX < x + width && pointY >= y && pointY < y + height;
	}

	public abstract void render(Theme theme);

	public abstract void onMousePress(int pointX, int pointY);
}
