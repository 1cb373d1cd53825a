// Stand-in for the Minecraft 1.8 client (a host program, not rebuilt): the chat: a line shown prints as [chat] TEXT.
package net.minecraft.client.gui;

import me.talsara.MTUtils.command.commands.CommandChat;

public class GuiNewChat {

	/** As the patched chat does, chatLine 10 puts an empty line after each line. */
	public void printChatMessage(String text) {
		System.out.println("[chat] " + text);
		if (CommandChat.chatLine == 10) {
			System.out.println("[chat] ");
		}
	}
}
