package me.talsara.MTUtils.managers;

import com.darkmagician6.eventapi.EventTarget;

import java.io.File;
import java.io.IOException;
import java.util.List;

import me.talsara.MTUtils.MTUtils;
import me.talsara.MTUtils.events.game.EventGameEnd;
import me.talsara.MTUtils.events.game.EventGameStartup;
import me.talsara.MTUtils.module.Module;
import me.talsara.MTUtils.utils.FileUtils;

import net.minecraft.util.StringUtils;

import org.lwjgl.input.Keyboard;

/**
 * Stores module key binds as "NAME = KEY" lines and saves/loads them
 * from {@code Binds.txt}.
 * 
 */
public class BindManager extends Manager<String> {

	// create the save files
	private final File saveFile = new File(MTUtils.getSaveDir(), "Binds.txt");

	@EventTarget
	public void createBindFile() {

		for (Module m : ModuleManager.getModules()) {

			String name = m.getName().toUpperCase();
			String bind = Keyboard.getKeyName(m.getBind()).toUpperCase();
			
			String text = name + " = " + bind;
			
			add(text);
		}
		
		FileUtils.writeFile(saveFile, getListCopy().toArray(new String[0]));
	}

	@Override
	public boolean add(String word) {
		word = StringUtils.stripControlCodes(word);
		if (contains(word))
			return false;
		return super.add(word);
	}

	@Override
	public boolean remove(String word) {
		word = StringUtils.stripControlCodes(word);
		if (!contains(word))
			return false;
		return super.remove(word);
	}

	@Override
	public boolean contains(String word) {
		word = StringUtils.stripControlCodes(word);
		for (String user : getListCopy()) {
			if (user.equalsIgnoreCase(word))
				return true;
		}
		return super.contains(word);
	}

	public String replaceIgnoreCase(String string, String what, String with) {
		return string.replaceAll("(?i)" + what, with);
	}

	@EventTarget
	public void loadBinds(EventGameStartup e) {
		// load binds from the save file and apply them to the modules
		if (!saveFile.exists()) {
			try {
				saveFile.createNewFile();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			return;
		}

		clear();

		for (String text : FileUtils.readFile(saveFile)) {
			
			add(text);
			int index = text.indexOf("=");
			String name = text.substring(0, index - 1);
			String bind = text.substring(index + 2);
			
			for (Module m : MTUtils.moduleManager.getModules()) {
				if (m.getName().equalsIgnoreCase(name)) {
					m.setKeybind(Keyboard.getKeyIndex(bind.toUpperCase()));
				}
			}

			
		}
	}

	@EventTarget
	public void saveBinds(EventGameEnd e) {
		if (!saveFile.exists()) {
			try {
				saveFile.createNewFile();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
		List<String> list = getListCopy();
		FileUtils.writeFile(saveFile, list.toArray(new String[list.size()]));
	}
}
