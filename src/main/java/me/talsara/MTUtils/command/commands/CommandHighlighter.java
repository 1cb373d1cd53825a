/*
 * Handles the "hl" chat command, which edits and shows highlighter settings. The first argument
 * selects a subcommand. "add" and "del" change the word set held by
 * MTUtils.getHighlighterManager(), then call MTUtils.onEnd(). "color" and "style" set static
 * HighlighterManager settings once compare has matched the argument to an enum constant.
 * "colorlist" and "stylelist" print those constants, "list" prints the words stored in
 * Highlighter.txt, and "box" switches showBox. Any exception that escapes a subcommand, such as a
 * missing argument, falls to the outer catch, which prints the syntax.
 */
package me.talsara.MTUtils.command.commands;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.talsara.MTUtils.MTUtils;
import me.talsara.MTUtils.command.Command;
import me.talsara.MTUtils.highlighter.Color;
import me.talsara.MTUtils.highlighter.Style;
import me.talsara.MTUtils.managers.HighlighterManager;
import me.talsara.MTUtils.utils.FileUtils;
import me.talsara.MTUtils.utils.Wrapper;

import net.minecraft.entity.player.EntityPlayerMP;

public class CommandHighlighter extends Command implements Wrapper {
	
	public CommandHighlighter() {
		super("hl");
	}
	
	/**
	 * Changed only by "hl box on" and "hl box off". Any other second argument leaves it as it is.
	 */
	public static boolean showBox = false;
	/**
	 * Read only by the "list" subcommand, so that listing shows the file's lines rather than the
	 * manager's set.
	 */
	private static final File saveFile = new File(MTUtils.getSaveDir(), "Highlighter.txt");
	public static HighlighterManager highlightManager = new HighlighterManager();
	public static List<String> wordList = new ArrayList<String>();
	public static EntityPlayerMP entityPlayer;
	
	@Override
	public void runCommand(String s, String[] args) {
		
		// A missing argument, such as "hl add" with no word, throws
		// ArrayIndexOutOfBoundsException, and this try turns it into the "Invaild Command"
		// message.
		try {
			// The subcommands are separate ifs, not else-ifs, but their keywords differ, so at
			// most one branch runs. An unknown keyword matches none of them and prints nothing.
			if (args[0].equalsIgnoreCase("add")) {
				String word = args[1];
				// Adding a word that is already present does nothing and prints nothing, whereas
				// "del" reports a word it cannot find.
				if (!MTUtils.getHighlighterManager().contains(word)) {
					MTUtils.getHighlighterManager().add(word);
					basicUtils.addChatMessage("Added word: \u00a7a" + word + "\u00a7f" + " to the Highlighter List.");
					System.out.println("Added word: (" + word + ")" + " to the Highlighter List.");
					MTUtils.onEnd();
				}
			}
			
			if (args[0].equalsIgnoreCase("del")) {
				String word = args[1];
				if (MTUtils.getHighlighterManager().contains(word)) {
					MTUtils.getHighlighterManager().remove(word);
					basicUtils.addChatMessage("\u00a7a" + word + "\u00a7f has been removed from the highlighter list.");
					System.out.println(word + " has been removed from the highlighter list.");
					MTUtils.onEnd();
				} else {
					basicUtils.addChatMessage("the word \u00a7a" + word + "\u00a7f is not in yo highlighter list....stupid.");
					System.out.println("the word, " + word + " is not in yo highlighter list.");
				}
			}
			
			if (args[0].equalsIgnoreCase("color")) {
				try {
					// compare matches toString() ignoring case, while valueOf needs the constant's
					// exact name. "red" passes only if some constant prints as RED, and then
					// valueOf("RED") runs. If compare fails, nothing is printed; if valueOf
					// throws, the inner catch prints "Invalid Highlighter Setting!".
					if (compare(args[1], Color.values())) {
						Color color = Color.valueOf(args[1].toUpperCase());
						HighlighterManager.setColor(color);
						basicUtils.addChatMessage("Highlighter set to: " + HighlighterManager.highlightWord(HighlighterManager.getColor().toString()));
					}
				} catch (Exception e) {
					basicUtils.addChatMessage("\u00a7a Invalid Highlighter Setting!");
				}
			}
			
			if (args[0].equalsIgnoreCase("style")) {
				try {
					// Same flow as the color branch, with Style constants and
					// HighlighterManager.setStyle.
					if (compare(args[1], Style.values())) {
						Style style = Style.valueOf(args[1].toUpperCase());
						HighlighterManager.setStyle(style);
						basicUtils.addChatMessage("Highlighter set to: " + HighlighterManager.highlightWord(HighlighterManager.getStyle().toString()));
					}
				} catch (Exception e) {
					basicUtils.addChatMessage("\u00a7a Invalid Highlighter Setting!");
				}
			}
			
			if (args[0].equalsIgnoreCase("colorlist")) {
				basicUtils.addChatMessage("\u00a7b======== \u00a76Color List \u00a7b========");
				for (Object entry : Color.values()) {
					basicUtils.addChatMessage("\u00a7e" + entry.toString());
				}
				basicUtils.addChatMessage("\u00a7b==========================");
			}

			if (args[0].equalsIgnoreCase("stylelist")) {
				basicUtils.addChatMessage("\u00a7b======== \u00a76Style List \u00a7b=========");
				for (Object entry : Style.values()) {
					basicUtils.addChatMessage("\u00a7e" + entry.toString());
				}
				basicUtils.addChatMessage("\u00a7b==========================");
			}
			
			// MTUtils.onEnd() runs before the file is read here, and the footer line is printed on
			// both the normal and the exceptional exit.
			if (args[0].equalsIgnoreCase("list")) {
				MTUtils.onEnd();
				basicUtils.addChatMessage("=========== \u00a7bW\u00a7do\u00a7br\u00a7dd \u00a7bL\u00a7di\u00a7bs\u00a7dt\u00a7f ===========");
				try {
					// Runs one past the end; the resulting exception ends the list with the footer
					for (int i = 0; (i < FileUtils.readFile(saveFile).size() + 1); ++i) {
						// FileUtils.readFile is called again on every check and every lookup, so
						// each line of the file is printed in file order with the gold prefix.
						String word = FileUtils.readFile(saveFile).get(i);
						if (FileUtils.readFile(saveFile).get(i).contains(word)) {
							basicUtils.addChatMessage("\u00a76" + word);
						} else {
							basicUtils.addChatMessage("\u00a76" + word);
						}
					}
					basicUtils.addChatMessage("===============================");
				} catch (Exception e) {
					basicUtils.addChatMessage("===============================");
				}
			}
			
			if (args[0].equalsIgnoreCase("box")) {
				// If args[1] is missing, the outer catch reports invalid syntax. An empty string
				// gets the box-specific syntax hint instead.
				if (args[1].isEmpty()) {
					basicUtils.addChatMessage("Syntax: .hl box <on/off>");
				} else {
					if (args[1].equalsIgnoreCase("on")) showBox = true;
					if (args[1].equalsIgnoreCase("off")) showBox = false;
				}
			}
			
		} catch (Exception e) {
			basicUtils.addChatMessage("Invaild Command, " + getSyntax());
			System.out.println("Invalid Command, " + getSyntax());
		}
		
	}

	/**
	 * Returns true as soon as one entry's toString() equals input, ignoring case. An empty array
	 * gives false.
	 */
	public boolean compare(String input, Object[] data) {
		for (Object entry : data) {
			String s = entry.toString();
			if (input.equalsIgnoreCase(s)) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public String getDescription() {
		return "Add word to the Highlighter List";
	}

	@Override
	public String getSyntax() {
		return "hl add/del <word>";
	}
}
