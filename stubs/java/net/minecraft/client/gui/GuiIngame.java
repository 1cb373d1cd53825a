// Stand-in for the Minecraft 1.8 client (a host program, not rebuilt): the in-game overlay, which holds the chat.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiIngame {

	private final GuiNewChat persistantChatGUI = new GuiNewChat();

	public GuiIngame(Minecraft mc) {
	}

	public GuiNewChat getChatGUI() {
		return persistantChatGUI;
	}
}
