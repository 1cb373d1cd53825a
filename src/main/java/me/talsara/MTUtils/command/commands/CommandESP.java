package me.talsara.MTUtils.command.commands;

import me.talsara.MTUtils.command.Command;
import me.talsara.MTUtils.module.modules.PlayerESP;
import me.talsara.MTUtils.utils.Wrapper;

import net.minecraft.client.renderer.entity.Render;

public class CommandESP extends Command{

	public CommandESP() {
		super("esp");
	}

	@Override
	public void runCommand(String s, String[] args) {
		try{
			if(args[0].equalsIgnoreCase("box") && !args[1].isEmpty()){
				
				if(args[1].equalsIgnoreCase("on")){
					PlayerESP.showBox = true;
				}
				
				if(args[1].equalsIgnoreCase("off")){
					PlayerESP.showBox = false;
				}
				
				
				try{
					if (args[1].equalsIgnoreCase("player") && !args[2].isEmpty() && !args[3].isEmpty() && !args[4].isEmpty() && !args[5].isEmpty()){
						PlayerESP.redP = args[2].contains("~") ? PlayerESP.redP : Float.valueOf(args[2] + "F");
						PlayerESP.greenP = args[3].contains("~") ? PlayerESP.greenP : Float.valueOf(args[3] + "F");
						PlayerESP.blueP = args[4].contains("~") ? PlayerESP.blueP : Float.valueOf(args[4] + "F");
						PlayerESP.alphaP = args[5].contains("~") ? PlayerESP.alphaP : Float.valueOf(args[5] + "F");
					}
					
					
					if (args[1].equalsIgnoreCase("friend") && !args[2].isEmpty() && !args[3].isEmpty() && !args[4].isEmpty() && !args[5].isEmpty()){
						PlayerESP.redF = args[2].contains("~") ? PlayerESP.redF : Float.valueOf(args[2] + "F");
						PlayerESP.greenF = args[3].contains("~") ? PlayerESP.greenF : Float.valueOf(args[3] + "F");
						PlayerESP.blueF = args[4].contains("~") ? PlayerESP.blueF : Float.valueOf(args[4] + "F");
						PlayerESP.alphaF = args[5].contains("~") ? PlayerESP.alphaF : Float.valueOf(args[5] + "F");
					}
					
					if (args[1].equalsIgnoreCase("enemy") && !args[2].isEmpty() && !args[3].isEmpty() && !args[4].isEmpty() && !args[5].isEmpty()){
						PlayerESP.redE = args[2].contains("~") ? PlayerESP.redE : Float.valueOf(args[2] + "F");
						PlayerESP.greenE = args[3].contains("~") ? PlayerESP.greenE : Float.valueOf(args[3] + "F");
						PlayerESP.blueE = args[4].contains("~") ? PlayerESP.blueE : Float.valueOf(args[4] + "F");
						PlayerESP.alphaE = args[5].contains("~") ? PlayerESP.alphaE : Float.valueOf(args[5] + "F");
					}
					
				} catch (Exception e){
					Wrapper.basicUtils.addChatMessage("Syntax: .esp box <Player/Friend/Enemy> <Red> <Green> <Blue> <Alpha>");
				}
			}
			
			if(args[0].equalsIgnoreCase("scaling") && !args[1].isEmpty()){
				
				if(args[1].equalsIgnoreCase("on")){
					Render.espScaling = true;
				}
				if(args[1].equalsIgnoreCase("off")){
					Render.espScaling = false;
				}
			}
		} catch (Exception e){
			Wrapper.basicUtils.addChatMessage("Failed Command!");
		}
		
	}

	@Override
	public String getDescription() {
		return null;
	}

	@Override
	public String getSyntax() {
		return null;
	}

}
