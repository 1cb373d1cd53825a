package me.talsara.MTUtils.managers;

import com.darkmagician6.eventapi.EventTarget;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.talsara.MTUtils.MTUtils;
import me.talsara.MTUtils.client.Friend;
import me.talsara.MTUtils.events.game.EventGameEnd;
import me.talsara.MTUtils.events.game.EventGameStartup;
import me.talsara.MTUtils.utils.FileUtils;

import net.minecraft.util.StringUtils;

public class FriendManager extends Manager<String> {

	public static ArrayList<Friend> friendsList = new ArrayList<Friend>();

	private final File saveFile = new File(MTUtils.getSaveDir(), "Friends.txt");

	@Override
	public boolean add(String username) {
		username = StringUtils.stripControlCodes(username);
		if(this.contains(username))
			return false;
		return super.add(username);
	}

	@Override
	public boolean remove(String username) {
		username = StringUtils.stripControlCodes(username);
		if(!this.contains(username))
			return false;
		return super.remove(username);
	}

	@Override
	public boolean contains(String username) {
		username = StringUtils.stripControlCodes(username);
		for(String user : this.getListCopy()) {
			if(user.equalsIgnoreCase(username)) {
				return true;
			}
		}
		return super.contains(username);
	}

	public String replaceIgnoreCase(String input, String regex, String replacement) {
		return input.replaceAll("(?i)" + regex, replacement);
	}

	@EventTarget
	public void loadFriends(EventGameStartup ev) {
		if(!this.saveFile.exists()) {
			try {
				this.saveFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return;
		}
		this.clear();
		for(String username : FileUtils.readFile(this.saveFile)) {
			this.add(username);
		}
	}

	@EventTarget
	public void saveFriends(EventGameEnd ev) {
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
}
