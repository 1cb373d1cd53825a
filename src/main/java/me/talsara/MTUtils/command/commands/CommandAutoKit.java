package me.talsara.MTUtils.command.commands;

import me.talsara.MTUtils.command.Command;
import me.talsara.MTUtils.module.modules.AutoKit;
import me.talsara.MTUtils.utils.Wrapper;

public class CommandAutoKit extends Command{

	public CommandAutoKit() {
		super("autokit");
	}

	@Override
	public void runCommand(String s, String[] args) {
		try{
			if(!args[0].isEmpty()){
				if(!args[1].isEmpty()){
					AutoKit.kitname = args[0];
					AutoKit.kittime = Integer.valueOf(args[1]);
					Wrapper.basicUtils.addChatMessage("AutoKit set to kit " + "\u00A7b" + AutoKit.kitname + " | " + AutoKit.kittime);
				}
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
		return ".autokit <kit> <seconds>";
	}

}
