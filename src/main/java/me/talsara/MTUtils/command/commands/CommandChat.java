package me.talsara.MTUtils.command.commands;

import me.talsara.MTUtils.command.Command;
import me.talsara.MTUtils.utils.Wrapper;

public class CommandChat extends Command implements Wrapper {

	public CommandChat() {
		super("chatlines");
	}
	
	public static int chatLine = 9; 

	@Override
	public void runCommand(String s, String[] args) {
		try{
			if(args[0].isEmpty()){
				basicUtils.addChatMessage(getSyntax());
			} else{
				
				if(args[0].equalsIgnoreCase("on")){
					chatLine = 10;
				}
				if(args[0].equalsIgnoreCase("off")){
					chatLine = 9;
				}
			}
		} catch (Exception e){
			basicUtils.addChatMessage(getSyntax());
		}
		
	}

	@Override
	public String getDescription() {
		return "Enables/disables lines between chatlines.";
	}

	@Override
	public String getSyntax() {
		return "Command Syntax: .chatlines <on/off>";
	}

}
