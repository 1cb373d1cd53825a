package me.talsara.MTUtils.managers;

import com.darkmagician6.eventapi.EventTarget;

import java.io.File;
import java.io.IOException;

import me.talsara.MTUtils.MTUtils;
import me.talsara.MTUtils.events.game.EventGameEnd;
import me.talsara.MTUtils.events.game.EventGameStartup;
import me.talsara.MTUtils.module.modules.Nametags;
import me.talsara.MTUtils.module.modules.PlayerESP;
import me.talsara.MTUtils.module.modules.PlayerTracers;
import me.talsara.MTUtils.utils.FileUtils;
import me.talsara.MTUtils.utils.Value;

import net.minecraft.util.StringUtils;

public class SettingsManager extends Manager<String> {

	private final File saveFile = new File(MTUtils.getSaveDir(), "Values.txt");

	@EventTarget
	public void createSettingsFile() {
		String[] text = {
				"PLAYERESP_RED_PLAYER = " + PlayerESP.redP,
				"PLAYERESP_GREEN_PLAYER = " + PlayerESP.greenP,
				"PLAYERESP_BLUE_PLAYER = " + PlayerESP.blueP,
				"PLAYERESP_ALPHA_PLAYER = " + PlayerESP.alphaP,

				"PLAYERESP_RED_FRIEND = " + PlayerESP.redF,
				"PLAYERESP_GREEN_FRIEND = " + PlayerESP.greenF,
				"PLAYERESP_BLUE_FRIEND = " + PlayerESP.blueF,
				"PLAYERESP_ALPHA_FRIEND = " + PlayerESP.alphaF,

				"PLAYERESP_RED_ENEMY = " + PlayerESP.redE,
				"PLAYERESP_GREEN_ENEMY = " + PlayerESP.greenE,
				"PLAYERESP_BLUE_ENEMY = " + PlayerESP.blueE,
				"PLAYERESP_ALPHA_ENEMY = " + PlayerESP.alphaE,

				"NAMETAGS_RED_PLAYER = " + Nametags.redP,
				"NAMETAGS_GREEN_PLAYER = " + Nametags.greenP,
				"NAMETAGS_BLUE_PLAYER = " + Nametags.blueP,
				"NAMETAGS_ALPHA_PLAYER = " + Nametags.alphaP,

				"NAMETAGS_RED_FRIEND = " + Nametags.redF,
				"NAMETAGS_GREEN_FRIEND = " + Nametags.greenF,
				"NAMETAGS_BLUE_FRIEND = " + Nametags.blueF,
				"NAMETAGS_ALPHA_FRIEND = " + Nametags.alphaF,

				"NAMETAGS_RED_ENEMY = " + Nametags.redE,
				"NAMETAGS_GREEN_ENEMY = " + Nametags.greenE,
				"NAMETAGS_BLUE_ENEMY = " + Nametags.blueE,
				"NAMETAGS_ALPHA_ENEMY = " + Nametags.alphaE,

				"TRACERS_RED_PLAYER = " + PlayerTracers.redP,
				"TRACERS_GREEN_PLAYER = " + PlayerTracers.greenP,
				"TRACERS_BLUE_PLAYER = " + PlayerTracers.blueP,
				"TRACERS_ALPHA_PLAYER = " + PlayerTracers.alphaP,
				"TRACERS_THICKNESS_PLAYER = " + PlayerTracers.thickP,

				"TRACERS_RED_FRIEND = " + PlayerTracers.redF,
				"TRACERS_GREEN_FRIEND = " + PlayerTracers.greenF,
				"TRACERS_BLUE_FRIEND = " + PlayerTracers.blueF,
				"TRACERS_ALPHA_FRIEND = " + PlayerTracers.alphaF,
				"TRACERS_THICKNESS_FRIEND = " + PlayerTracers.thickF,

				"TRACERS_RED_ENEMY = " + PlayerTracers.redE,
				"TRACERS_GREEN_ENEMY = " + PlayerTracers.greenE,
				"TRACERS_BLUE_ENEMY = " + PlayerTracers.blueE,
				"TRACERS_ALPHA_ENEMY = " + PlayerTracers.alphaE,
				"TRACERS_THICKNESS_ENEMY = " + PlayerTracers.thickE
		};

		FileUtils.writeFile(saveFile, text);
	}

	@Override
	public boolean add(String setting) {
		setting = StringUtils.stripControlCodes(setting);
		if(this.contains(setting))
			return false;
		return super.add(setting);
	}

	@Override
	public boolean remove(String setting) {
		setting = StringUtils.stripControlCodes(setting);
		if(!this.contains(setting))
			return false;
		return super.remove(setting);
	}

	@Override
	public boolean contains(String setting) {
		setting = StringUtils.stripControlCodes(setting);
		for(String user : this.getListCopy()) {
			if(user.equalsIgnoreCase(setting)) {
				return true;
			}
		}
		return super.contains(setting);
	}

	public String replaceIgnoreCase(String input, String regex, String replacement) {
		return input.replaceAll("(?i)" + regex, replacement);
	}

	@EventTarget
	public void loadSettings(EventGameStartup ev) {
		if(!this.saveFile.exists()) {
			try {
				this.saveFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return;
		}
		this.clear();
		for(String text : FileUtils.readFile(this.saveFile)) {
			this.add(text);

			// lines have the form "NAME = value"
			int index = text.indexOf("=");
			if(index < 1) continue;
			String setting = text.substring(0, index - 1);
			String value = text.substring(index + 2);

			ValueManager vm = MTUtils.getValueManager();

			for (Value v : vm.getContents()) {
				if (setting.toLowerCase().equalsIgnoreCase(v.getName().toLowerCase())){
					v.setValue(Float.valueOf(value));
				}
			}
		}
	}

	@EventTarget
	public void saveSettings(EventGameEnd ev) {
		if(!this.saveFile.exists()) {
			try {
				this.saveFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		createSettingsFile();
	}
}
