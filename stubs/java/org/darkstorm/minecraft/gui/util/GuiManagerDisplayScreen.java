// Stand-in for the Darkstorm GUI API (a library no registry serves), written from its callers: a screen that draws a GUI manager's frames and sends it the clicks.
package org.darkstorm.minecraft.gui.util;

import net.minecraft.client.gui.GuiScreen;

import org.darkstorm.minecraft.gui.AbstractGuiManager;

public class GuiManagerDisplayScreen extends GuiScreen {

	private final AbstractGuiManager guiManager;

	public GuiManagerDisplayScreen(AbstractGuiManager guiManager) {
		this.guiManager = guiManager;
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		guiManager.render();
	}

	@Override
	public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
		guiManager.mouseClicked(mouseX, mouseY);
	}
}
