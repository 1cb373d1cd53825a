/*
 * Implements ".report <player> <reason> <server> <details>". It builds a report form from the
 * arguments, the local player's name, the current time and a screenshot link taken from the
 * clipboard, then overwrites the clipboard with the finished text. Nothing is generated unless the
 * clipboard text contains a gyazo.com link.
 */
package me.talsara.MTUtils.command.commands;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.sql.Timestamp;
import java.util.Date;

import me.talsara.MTUtils.MTUtils;
import me.talsara.MTUtils.command.Command;
import me.talsara.MTUtils.utils.Wrapper;

public class CommandReport extends Command {

	public CommandReport() {
		super("report");
	}

	@Override
	public void runCommand(String command, String[] args) {
		try {
			// Fewer than four arguments throw ArrayIndexOutOfBoundsException at args[3] at the
			// latest, and the catch shows the syntax, so details is in effect required.
			if (args[0] == null || args[1] == null || args[2] == null) {
				Wrapper.basicUtils.addChatMessage(getSyntax());
				return;
			} else {
				Clipboard clip = Toolkit.getDefaultToolkit().getSystemClipboard();
				// getData throws when the clipboard holds no text, which also ends in the syntax
				// message.
				String gyazo = (String) clip.getData(DataFlavor.stringFlavor);
				if (gyazo.contains("https://gyazo.com/")) {
					Date date = new Date();
					String reported_player = args[0];
					String your_name = Wrapper.mc.thePlayer.getName();
					String reason = args[1];
					String evidence = gyazo;
					String server = args[2];
					// Timestamp.toString gives the local time in the form yyyy-mm-dd
					// hh:mm:ss.fffffffff.
					String occurred = String.valueOf(new Timestamp(date.getTime()));
					String client_name = "MCUtils v" + MTUtils.Client_Version;
					String additional_details = args[3] == null ? "None" : args[3];
					
					String report = "Player(s) IGN: " + reported_player + "\n"
							   +"Your IGN: " + your_name + "\n"
							   +"Rule broken/wrongdoing: " + reason.replace("-", " ") + "\n"
							   +"Evidence: " + evidence + "\n"
							   +"Server: " + server + "\n"
							   +"When this occurred: " + occurred + "\n"
							   +"Client name: " + client_name + "\n"
							   +"Additional details: " + additional_details.replace("-", " ");
					StringSelection selection = new StringSelection(report);
					Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
				     // A null owner means nothing is notified when another program later replaces
				     // the clipboard contents.
				     clipboard.setContents(selection, null);
					Wrapper.basicUtils.addChatMessage("Report generated and saved to clipboard!");
				} else {
					Wrapper.basicUtils.addChatMessage("Take a screenshot before reporting! (Use Gyazo or Imgur)");
				}
			}
		} catch (Exception e) {
			Wrapper.basicUtils.addChatMessage(getSyntax());
		}
	}

	@Override
	public String getSyntax() {
		return "Invalid Syntax! .report <player> <reason> <server> <details>";
	}

	@Override
	public String getDescription() {
		return "Stores report format data in clipboard. (Requires Gyazo)";
	}

}
