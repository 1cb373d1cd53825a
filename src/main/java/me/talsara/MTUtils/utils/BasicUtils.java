package me.talsara.MTUtils.utils;

import net.minecraft.client.Minecraft;

public class BasicUtils {

	/** Shows a line in the chat. */
	public void addChatMessage(String message) {
		Minecraft.getMinecraft().ingameGUI.getChatGUI().printChatMessage(message);
	}
}
