/*
 * Implements ".tracers <player|friend|enemy> <r> <g> <b> <a> <thickness>", which writes the five
 * static colour and thickness fields on PlayerTracers for the named group. An argument containing
 * "~" keeps that field's current value. An unknown group name changes nothing.
 */
package me.talsara.MTUtils.command.commands;

import me.talsara.MTUtils.command.Command;
import me.talsara.MTUtils.module.modules.PlayerTracers;
import me.talsara.MTUtils.utils.Wrapper;

public class CommandTracers extends Command {

	public CommandTracers() {
		super("tracers");
	}

	@Override
	public void runCommand(String command, String[] args) {
		try {
			// Fewer than six arguments throw ArrayIndexOutOfBoundsException, which the catch turns
			// into the syntax message.
			if (!args[0].isEmpty()) {
				if (args[0].equalsIgnoreCase("player") && !args[1].isEmpty() && !args[2].isEmpty()
						&& !args[3].isEmpty() && !args[4].isEmpty() && !args[5].isEmpty()) {
					// Appending "F" still lets Float.valueOf parse the number, e.g. "0.5" becomes
					// "0.5F", which is 0.5f. A non-numeric value throws, and fields already
					// assigned before it keep their new values.
					PlayerTracers.redP = args[1].contains("~") ? PlayerTracers.redP
							: Float.valueOf(args[1] + "F").floatValue();
					PlayerTracers.greenP = args[2].contains("~") ? PlayerTracers.greenP
							: Float.valueOf(args[2] + "F").floatValue();
					PlayerTracers.blueP = args[3].contains("~") ? PlayerTracers.blueP
							: Float.valueOf(args[3] + "F").floatValue();
					PlayerTracers.alphaP = args[4].contains("~") ? PlayerTracers.alphaP
							: Float.valueOf(args[4] + "F").floatValue();
					PlayerTracers.thickP = args[5].contains("~") ? PlayerTracers.thickP
							: Float.valueOf(args[5] + "F").floatValue();
				}
				
				// Separate ifs rather than else-if; only one can match because the group names
				// differ.
				if (args[0].equalsIgnoreCase("friend") && !args[1].isEmpty() && !args[2].isEmpty()
						&& !args[3].isEmpty() && !args[4].isEmpty() && !args[5].isEmpty()) {
					PlayerTracers.redF = args[1].contains("~") ? PlayerTracers.redF
							: Float.valueOf(args[1] + "F").floatValue();
					PlayerTracers.greenF = args[2].contains("~") ? PlayerTracers.greenF
							: Float.valueOf(args[2] + "F").floatValue();
					PlayerTracers.blueF = args[3].contains("~") ? PlayerTracers.blueF
							: Float.valueOf(args[3] + "F").floatValue();
					PlayerTracers.alphaF = args[4].contains("~") ? PlayerTracers.alphaF
							: Float.valueOf(args[4] + "F").floatValue();
					PlayerTracers.thickF = args[5].contains("~") ? PlayerTracers.thickF
							: Float.valueOf(args[5] + "F").floatValue();
				}
				
				if (args[0].equalsIgnoreCase("enemy") && !args[1].isEmpty() && !args[2].isEmpty()
						&& !args[3].isEmpty() && !args[4].isEmpty() && !args[5].isEmpty()) {
					PlayerTracers.redE = args[1].contains("~") ? PlayerTracers.redE
							: Float.valueOf(args[1] + "F").floatValue();
					PlayerTracers.greenE = args[2].contains("~") ? PlayerTracers.greenE
							: Float.valueOf(args[2] + "F").floatValue();
					PlayerTracers.blueE = args[3].contains("~") ? PlayerTracers.blueE
							: Float.valueOf(args[3] + "F").floatValue();
					PlayerTracers.alphaE = args[4].contains("~") ? PlayerTracers.alphaE
							: Float.valueOf(args[4] + "F").floatValue();
					PlayerTracers.thickE = args[5].contains("~") ? PlayerTracers.thickE
							: Float.valueOf(args[5] + "F").floatValue();
				}
				
			}
			
		} catch(Exception e) {
			Wrapper.basicUtils.addChatMessage(getSyntax());
		}
		
	}

	@Override
	public String getDescription() {
		// No description is given for this command.
		return null;
	}

	@Override
	public String getSyntax() {
		return "Syntax: .tracers <Player/Friend/Enemy> <Red> <Green> <Blue> <Alpha> <Thickness>";
	}

}
