package me.talsara.MTUtils.managers;

import java.util.ArrayList;

import me.talsara.MTUtils.command.Command;
import me.talsara.MTUtils.command.commands.Bind;
import me.talsara.MTUtils.command.commands.CommandAntiAFK;
import me.talsara.MTUtils.command.commands.CommandAutoKit;
import me.talsara.MTUtils.command.commands.CommandChat;
import me.talsara.MTUtils.command.commands.CommandCustomName;
import me.talsara.MTUtils.command.commands.CommandESP;
import me.talsara.MTUtils.command.commands.CommandETN;
import me.talsara.MTUtils.command.commands.CommandEffects;
import me.talsara.MTUtils.command.commands.CommandEnemy;
import me.talsara.MTUtils.command.commands.CommandFindName;
import me.talsara.MTUtils.command.commands.CommandFriend;
import me.talsara.MTUtils.command.commands.CommandGetServer;
import me.talsara.MTUtils.command.commands.CommandHelp;
import me.talsara.MTUtils.command.commands.CommandHighlighter;
import me.talsara.MTUtils.command.commands.CommandInvsee;
import me.talsara.MTUtils.command.commands.CommandNametags;
import me.talsara.MTUtils.command.commands.CommandPreviousName;
import me.talsara.MTUtils.command.commands.CommandReport;
import me.talsara.MTUtils.command.commands.CommandSay;
import me.talsara.MTUtils.command.commands.CommandTime;
import me.talsara.MTUtils.command.commands.CommandTracers;
import me.talsara.MTUtils.command.commands.CommandUUID;
import me.talsara.MTUtils.utils.Wrapper;

public class CommandManager implements Wrapper {

	// Initialize the ArrayList named commands
	public static ArrayList<Command> commands = new ArrayList<Command>();
	public static char cmdPrefix = '.';

	public CommandManager() {
		addCommand();

	}

	public void addCommand() {

		// Add all the commands by creating them and adding them to the commands
		// ArrayList
		commands.clear();
		commands.add(new CommandTime());
		commands.add(new CommandFindName());
		commands.add(new CommandInvsee());
		commands.add(new CommandGetServer());
		commands.add(new CommandHighlighter());
		commands.add(new CommandPreviousName());
		commands.add(new CommandUUID());
		commands.add(new CommandHelp());
		commands.add(new CommandChat());
		commands.add(new Bind());
		commands.add(new CommandSay());
		commands.add(new CommandAutoKit());
		commands.add(new CommandReport());
		commands.add(new CommandAntiAFK());
		commands.add(new CommandESP());
		commands.add(new CommandFriend());
		commands.add(new CommandEnemy());
		commands.add(new CommandCustomName());
		commands.add(new CommandTracers());
		commands.add(new CommandNametags());
		commands.add(new CommandETN());
		commands.add(new CommandEffects());
	}

	public void runCommands(String s) {
		
		// Only handle the message if it starts with the command prefix
		if (s.contains(Character.toString(cmdPrefix))) {
			if (s.startsWith(Character.toString(cmdPrefix))) {

				// Has a command been found
				boolean commandResolved = false;

				// This will remove the command prefix from the command, so you just have the command usage and arguments
				String readString = s.trim().substring(Character.toString(cmdPrefix).length()).trim();
				
				// Do we have a space?
				boolean hasArgs = readString.trim().contains(" ");
				
				// If so, return the first string, up the the first space. Otherwise, return the entire command usage
				String commandName = hasArgs ? readString.split(" ")[0] : readString.trim();
				
				// Get the command arguments, split on spaces.
				String[] args = hasArgs ? readString.substring(commandName.length()).trim().split(" ") : new String[0];

				// For each command in commands, check this...
				for (Command command : commands) {

					// Does the command exist?
					if (command.getCommand().trim().equalsIgnoreCase(commandName.trim())) {
						
						// Run the command
						command.runCommand(readString, args);
						// This is so we don't have to loop through the whole list
						
						commandResolved = true;
						break;
					}

				}

				// Was the command found?
				if (!commandResolved) {
					
					// Give them useful feedback telling them that we couldn't find the command
					basicUtils.addChatMessage(
							"Failed command. Type " + cmdPrefix + "help for command list");
					System.out.println(
							"Failed command. Type " + cmdPrefix + "help for command list");
				}
			}
		}
	}
}
