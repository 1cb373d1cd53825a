package me.talsara.MTUtils.command.commands;

import me.talsara.MTUtils.command.Command;
import me.talsara.MTUtils.utils.Wrapper;

public class CommandTime extends Command implements Wrapper {/* Available command to set the player time*/
	public static String setTime;
	public CommandTime() { /**Create the command with its name*/
		super("time");
	}
	@Override
	public void runCommand(String command, String[] args) {
		try { /**If there are arguments, continue code*/
			// With no argument, args[0] throws and the syntax is shown. An empty argument greets
			// the player instead.
			if (!args[0].isEmpty()) {
				/**Get/create string for time value*/
				String time = args[0];
				/**Compare time argument with predefined times available*/
				if (compare(time, Times.values())) {
					/**Look up the time matching the setTime string*/
					Times t = Times.valueOf(setTime);
					// Times.valueOf needs the exact constant name, which compare stored in
					// setTime, so compare must run first. For example, "Dusk" stores "DUSK".
					switch (t) {
						/**If setTime argument is dawn*/
						case DAWN: setTime("Setting time to: \u00A7a" + setTime, "/time set 23000", 23000);
						// Times are ticks of the 24000-tick day. Each case's command text and
						// number must agree.
						break;
						/**If setTime argument is day*/
						case DAY: setTime("Setting time to: \u00A7a" + setTime, "/time set 3000", 3000);
						break;
						/**If setTime argument is noon*/
						case NOON: setTime("Setting time to: \u00A7a" + setTime, "/time set 6000", 6000);
						break;
						/**If setTime argument is dusk*/
						case DUSK: setTime("Setting time to: \u00A7a" + setTime, "/time set 12500", 12500);
						break;
						/**If setTime argument is night*/
						case NIGHT: setTime("Setting time to: \u00A7a" + setTime, "/time set 20000", 20000);
						break;
					}
				} else {
					basicUtils.addChatMessage("Invalid Time!");
				}
			} else {
				String name = mc.thePlayer.getName();
				basicUtils.addChatMessage("Hello, " + name);
			}
		} catch (Exception e) {
			basicUtils.addChatMessage(getSyntax());
		}
		
	}
	
	public boolean compare(final String input, final Object[] data) {/**Compare the user's input to times available*/
		for (Object obj : data) {
			final String s = obj.toString();
			if (input.equalsIgnoreCase(s)) {/**If input matches any time available*/
				setTime = s;/**Set that user's value to setTime*/
				return true;
			}
		}
		return false;
	}
	/**
	 * Sends the server command and also sets the local world time, so the client shows the change
	 * at once.
	 */
	public void setTime(String msg, String cmd, long time) { /**Sets the time of the player*/
		basicUtils.addChatMessage(msg);
		mc.thePlayer.sendChatMessage(cmd);
		mc.theWorld.setWorldTime(time);
	}
	/**
	 * Constant names are matched ignoring case, so renaming one changes the word the command
	 * accepts.
	 */
	public enum Times {/**Set the list to times*/
		DAWN, DAY, NOON, DUSK, NIGHT;
	}
	@Override
	public String getDescription() {
		return "This is a time command."; /**description*/
	}

	@Override
	public String getSyntax() {
		return "Command Syntax: .time <dawn/day/noon/dusk/night>";
	}
}
