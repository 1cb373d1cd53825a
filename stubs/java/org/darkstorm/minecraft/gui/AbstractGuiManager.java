// Stand-in for the Darkstorm GUI API (a library no registry serves), written from its callers:
// the base of a GUI manager, holding the theme and the frames, laid out in rows across the screen.
package org.darkstorm.minecraft.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.darkstorm.minecraft.gui.component.Frame;
import org.darkstorm.minecraft.gui.theme.Theme;
import org.darkstorm.minecraft.gui.util.GuiManagerDisplayScreen;

public abstract class AbstractGuiManager {

	private final List<Frame> frames = new ArrayList<Frame>();
	private Theme theme;
	private int nextX = 2, nextY = 14, rowHeight;

	public void setTheme(Theme theme) {
		this.theme = theme;
	}

	/** Makes the frames. */
	public abstract void setup();

	/** Brings the components up to date; called every frame. */
	public abstract void update();

	/** Places the frame after the last one; a frame that does not fit starts a new row. */
	public void addFrame(Frame frame) {
		if (nextX + theme.frameWidth > Minecraft.getMinecraft().getScaledResolution().getScaledWidth()) {
			nextX = 2;
			nextY += rowHeight + 2;
			rowHeight = 0;
		}
		frame.setLocation(nextX, nextY, theme);
		nextX += frame.getWidth() + 2;
		rowHeight = Math.max(rowHeight, frame.getHeight());
		frames.add(frame);
	}

	public void render() {
		for (Frame frame : frames) {
			frame.render(theme);
		}
	}

	/** Draws the pinned frames while the GUI screen is closed. */
	public void renderPinned() {
		if (Minecraft.getMinecraft().currentScreen instanceof GuiManagerDisplayScreen) {
			return;
		}
		for (Frame frame : frames) {
			if (frame.isPinned()) {
				frame.render(theme);
			}
		}
	}

	public void mouseClicked(int x, int y) {
		for (Frame frame : frames) {
			if (frame.contains(x, y)) {
				frame.onMousePress(x, y);
			}
		}
	}
}
