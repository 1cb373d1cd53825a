package me.talsara.MTUtils.managers;

import com.darkmagician6.eventapi.EventTarget;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.talsara.MTUtils.MTUtils;
import me.talsara.MTUtils.client.Enemy;
import me.talsara.MTUtils.events.game.EventGameEnd;
import me.talsara.MTUtils.events.game.EventGameStartup;
import me.talsara.MTUtils.utils.FileUtils;

import net.minecraft.util.StringUtils;

/**
 * The storage pool for enemy usernames, saved to and loaded from {@code Enemies.txt}.
 * 
 */
public class EnemyManager extends Manager<String> {

	// create the saveFile
	private final File saveFile = new File(MTUtils.getSaveDir(), "Enemies.txt");
	public static ArrayList<Enemy> enemyList = new ArrayList<Enemy>();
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
	public void loadEnemies(EventGameStartup e) {
		// load enemies after traversing the save file (replace control
		// codes)
		if (!saveFile.exists()) {
			try {
				saveFile.createNewFile();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			return;
		}

		clear();

		for (String username : FileUtils.readFile(saveFile)) {
			add(username);
		}
	}

	@EventTarget
	public void saveEnemies(EventGameEnd e) {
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
