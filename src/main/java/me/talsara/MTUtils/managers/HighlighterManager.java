package me.talsara.MTUtils.managers;

import com.darkmagician6.eventapi.EventTarget;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.talsara.MTUtils.MTUtils;
import me.talsara.MTUtils.events.game.EventGameEnd;
import me.talsara.MTUtils.events.game.EventGameStartup;
import me.talsara.MTUtils.highlighter.Color;
import me.talsara.MTUtils.highlighter.Highlight;
import me.talsara.MTUtils.highlighter.Style;
import me.talsara.MTUtils.utils.FileUtils;

import net.minecraft.util.StringUtils;

public class HighlighterManager extends Manager<String> {

	public static Color color = Color.GOLD;
	public static Style style = Style.NONE;

	public static Color getColor() {
		return color;
	}

	public static void setColor(Color col) {
		color = col;
	}

	public static Style getStyle() {
		return style;
	}

	public static void setStyle(Style sty) {
		style = sty;
	}

	public static ArrayList<Highlight> wordList = new ArrayList<Highlight>();

	private final File saveFile = new File(MTUtils.getSaveDir(), "Highlighter.txt");

	@Override
	public boolean add(String word) {
		word = StringUtils.stripControlCodes(word);
		if(this.contains(word))
			return false;
		return super.add(word);
	}

	@Override
	public boolean remove(String word) {
		word = StringUtils.stripControlCodes(word);
		if(!this.contains(word))
			return false;
		return super.remove(word);
	}

	@Override
	public boolean contains(String word) {
		word = StringUtils.stripControlCodes(word);
		for(String user : this.getListCopy()) {
			if(user.equalsIgnoreCase(word)) {
				return true;
			}
		}
		return super.contains(word);
	}

	public String replaceIgnoreCase(String input, String regex, String replacement) {
		return input.replaceAll("(?i)" + regex, replacement);
	}

	@EventTarget
	public void loadWords(EventGameStartup ev) {
		if(!this.saveFile.exists()) {
			try {
				this.saveFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return;
		}
		this.clear();
		for(String word : FileUtils.readFile(this.saveFile)) {
			this.add(word);
		}
	}

	@EventTarget
	public void saveWords(EventGameEnd ev) {
		if(!this.saveFile.exists()) {
			try {
				this.saveFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		List<String> list = this.getListCopy();
		FileUtils.writeFile(this.saveFile, list.toArray(new String[list.size()]));
	}

	public List<String> getWordList() {
		List<String> list = new ArrayList<String>();

		try {
			for (int i = 0; i < (FileUtils.readFile(saveFile).size()+1); i++) {
				String word = FileUtils.readFile(saveFile).get(i);
				if (FileUtils.readFile(saveFile).get(i).contains(word)) {
					list.add(word);
				} else {
					list.add(word);
				}
			}
			return list;
		} catch (Exception e) {}

		return list;
	}

	public static String highlightWord(String word) {
		String prefix = "§r";

		Color color = HighlighterManager.getColor();

		switch(color) {
		case DARK_BLUE:
			prefix = ("§1");
			break;
		case BLUE:
			prefix = ("§9");
			break;
		case DARK_AQUA:
			prefix = ("§3");
			break;
		case AQUA:
			prefix = ("§b");
			break;
		case DARK_RED:
			prefix = ("§4");
			break;
		case RED:
			prefix = ("§c");
			break;
		case YELLOW:
			prefix = ("§e");
			break;
		case GOLD:
			prefix = ("§6");
			break;
		case DARK_GREEN:
			prefix = ("§2");
			break;
		case GREEN:
			prefix = ("§a");
			break;
		case DARK_PURPLE:
			prefix = ("§5");
			break;
		case LIGHT_PURPLE:
			prefix = ("§d");
			break;
		case WHITE:
			prefix = ("§f");
			break;
		case GRAY:
			prefix = ("§7");
			break;
		case DARK_GRAY:
			prefix = ("§8");
			break;
		case BLACK:
			prefix = ("§0");
			break;
		case NONE:
			prefix = ("§r");
			break;
		}

		Style style = HighlighterManager.getStyle();

		switch(style) {
		case OBFUSCATED:
			prefix += ("§k");
			break;
		case BOLD:
			prefix += ("§l");
			break;
		case STRIKE:
			prefix += ("§m");
			break;
		case UNDERLINE:
			prefix += ("§n");
			break;
		case ITALIC:
			prefix += ("§o");
			break;
		case NONE:
			prefix += ("");
			break;
		}

		return prefix + word + "§r";
	}
}
