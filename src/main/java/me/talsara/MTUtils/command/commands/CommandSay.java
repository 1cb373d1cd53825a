/*
 * Implements ".say", which sends the rest of the typed command to chat as the player.
 */
package me.talsara.MTUtils.command.commands;

import me.talsara.MTUtils.command.Command;
import me.talsara.MTUtils.utils.Wrapper;

public class CommandSay extends Command implements Wrapper {
	private static String prefix = "say";
	
	public CommandSay() {
		super(prefix);
	}
	@Override
	public void runCommand(String command, String[] args) {
		// Removes the first prefix.length() characters and trims, e.g. "say hi there" becomes "hi
		// there"; this assumes the command text starts with "say".
		String text = command.substring(prefix.length()).trim();
		mc.thePlayer.sendChatMessage(text);
	}

	@Override
	public String getSyntax() {
		return null;
	}

	@Override
	public String getDescription() {
		return null;
	}

}
