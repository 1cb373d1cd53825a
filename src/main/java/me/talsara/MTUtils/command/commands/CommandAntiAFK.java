package me.talsara.MTUtils.command.commands;

import me.talsara.MTUtils.command.Command;
import me.talsara.MTUtils.module.modules.AntiAKF;
import me.talsara.MTUtils.utils.Wrapper;

public class CommandAntiAFK extends Command{

	public CommandAntiAFK() {
		super("antiafk");
	}

	@Override
	public void runCommand(String s, String[] args) {
		try{
			if(!args[0].isEmpty()){
					AntiAKF.afktime = Integer.valueOf(args[0]);
					Wrapper.basicUtils.addChatMessage("AntiAFK set to " + "\u00A7b" + AntiAKF.afktime);
				} else{
					Wrapper.basicUtils.addChatMessage(getSyntax());
				}
		} catch (Exception e){
			Wrapper.basicUtils.addChatMessage(getSyntax());
		}
		
	}

	@Override
	public String getDescription() {
		return null;
	}

	@Override
	public String getSyntax() {
		return ".antiafk <seconds>";
	}

}
