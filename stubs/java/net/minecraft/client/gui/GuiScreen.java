// Stand-in for the Minecraft 1.8 client (a host program, not rebuilt): a screen over the game.
package net.minecraft.client.gui;

public class GuiScreen {

	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
	}

	public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
	}
}
