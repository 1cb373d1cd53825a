/*
 * Handles the "nametag" command, which sets the red, green, blue and alpha values of one of three
 * Nametags colour sets: player, friend or enemy. The fields are static on Nametags, so a change
 * applies wherever those fields are read. Any exception, such as a missing argument or an
 * unparsable number, prints the syntax line.
 */
package me.talsara.MTUtils.command.commands;

import me.talsara.MTUtils.command.Command;
import me.talsara.MTUtils.module.modules.Nametags;
import me.talsara.MTUtils.utils.Wrapper;

public class CommandNametags extends Command {
	
	public CommandNametags() {
		super("nametag");
	}

	// A "~" argument keeps the current value of that channel
	@Override
	public void runCommand(String s, String[] args) {
		try {
			// A first argument other than player, friend or enemy matches no branch and changes
			// nothing, silently.
			if (!args[0].isEmpty()) {
				if (args[0].equalsIgnoreCase("player") && !args[1].isEmpty() && !args[2].isEmpty() && !args[3].isEmpty() && !args[4].isEmpty()) {
					// Appending "F" makes "0.5" parse as the float literal "0.5F". An argument
					// that already ends in F, such as "0.5F", becomes "0.5FF" and throws. Any
					// argument containing "~" anywhere, such as "~1", keeps the old value.
					Nametags.redP = args[1].contains("~") ? Nametags.redP : Float.valueOf(args[1] + "F");
					// Channels are assigned one by one, so with "player 1 0 x 1" red and green
					// change, blue throws, and alpha stays as it was.
					Nametags.greenP = args[2].contains("~") ? Nametags.greenP : Float.valueOf(args[2] + "F");
					Nametags.blueP = args[3].contains("~") ? Nametags.blueP : Float.valueOf(args[3] + "F");
					Nametags.alphaP = args[4].contains("~") ? Nametags.alphaP : Float.valueOf(args[4] + "F");
				}
				if (args[0].equalsIgnoreCase("friend") && !args[1].isEmpty() && !args[2].isEmpty() && !args[3].isEmpty() && !args[4].isEmpty()) {
					Nametags.redF = args[1].contains("~") ? Nametags.redF : Float.valueOf(args[1] + "F");
					Nametags.greenF = args[2].contains("~") ? Nametags.greenF : Float.valueOf(args[2] + "F");
					Nametags.blueF = args[3].contains("~") ? Nametags.blueF : Float.valueOf(args[3] + "F");
					Nametags.alphaF = args[4].contains("~") ? Nametags.alphaF : Float.valueOf(args[4] + "F");
				}
				if (args[0].equalsIgnoreCase("enemy") && !args[1].isEmpty() && !args[2].isEmpty() && !args[3].isEmpty() && !args[4].isEmpty()) {
					Nametags.redE = args[1].contains("~") ? Nametags.redE : Float.valueOf(args[1] + "F");
					Nametags.greenE = args[2].contains("~") ? Nametags.greenE : Float.valueOf(args[2] + "F");
					Nametags.blueE = args[3].contains("~") ? Nametags.blueE : Float.valueOf(args[3] + "F");
					Nametags.alphaE = args[4].contains("~") ? Nametags.alphaE : Float.valueOf(args[4] + "F");
				}
				
			}
		} catch (Exception e) {
			// Reached by any exception in the branches, including ArrayIndexOutOfBoundsException
			// when fewer than five arguments are given.
			Wrapper.basicUtils.addChatMessage(getSyntax());
		}
	}

	@Override
	public String getDescription() {
		return null;
	}

	@Override
	public String getSyntax() {
		return "Syntax: .nametag <Player/Friend/Enemy> <Red> <Green> <Blue> <Alpha>";
	}	
	
}
