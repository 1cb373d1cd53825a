package me.talsara.MTUtils.command.commands;

import me.talsara.MTUtils.MTUtils;
import me.talsara.MTUtils.command.Command;
import me.talsara.MTUtils.managers.ModuleManager;
import me.talsara.MTUtils.module.Module;
import me.talsara.MTUtils.utils.Wrapper;

import org.lwjgl.input.Keyboard;

public class Bind extends Command{
	
	public Bind() {
		super("bind");
	}

	@Override
	public void runCommand(String s, String[] args) {
		try{
			if (!args[1].isEmpty()){
				String m = args[0];
				String key = args[1];
				Module mod = null;
				for(Module c : ModuleManager.getModules()){
					if (c.getName().equalsIgnoreCase(m)){
						mod = c;
					}
				}
				mod.setKeybind(Keyboard.getKeyIndex(key.toUpperCase()));
				MTUtils.getBindManager().add(mod.getName().toUpperCase() + " = " + key.toUpperCase());
				Wrapper.basicUtils.addChatMessage(mod.getName().toUpperCase() + " bound to: " + key.toUpperCase());
			}
		}catch (Exception e){
			Wrapper.basicUtils.addChatMessage(getSyntax());
		}
	}

	@Override
	public String getDescription() {
		return "";
	}

	@Override
	public String getSyntax() {
		return "Command Syntax: .bind <module> <key>";
	}

}
