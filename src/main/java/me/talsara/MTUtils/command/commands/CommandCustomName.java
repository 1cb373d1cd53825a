package me.talsara.MTUtils.command.commands;

import com.mojang.authlib.GameProfile;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

import me.talsara.MTUtils.command.Command;
import me.talsara.MTUtils.utils.Wrapper;

import net.minecraft.client.Minecraft;

public class CommandCustomName extends Command {

	public CommandCustomName() {
		super("prefix");
	}

	public static int state;
	public static GameProfile gp;
	public static String newName = "";
	public static String playerPrefix = "";

	@Override
	public void runCommand(String s, String[] args) {
		try {
			if (args[0].isEmpty()) {
				return;
			} else {
				if (args[0].equalsIgnoreCase("set")) {
					playerPrefix = args[1];

					playerPrefix = playerPrefix.replace("&", "§");
					playerPrefix = playerPrefix.replace("%", " ");

					Wrapper.basicUtils.addChatMessage("Prefix set to: " + playerPrefix);
				}
				if (args[0].equalsIgnoreCase("reset")) {
					playerPrefix = "";
					getUserPrefix();
					Wrapper.basicUtils.addChatMessage("Prefix cleared!");
				}
			}
		} catch (Exception e) {
			Wrapper.basicUtils.addChatMessage("Failed Command!");
		}
	}

	public void getUserPrefix() throws IOException {
		String checkLine = null;
		String playername = Minecraft.getMinecraft().thePlayer.getName();
		URL usernameCheckURL = new URL("http://prefix-server.example/MTPrime/Prefixes/" + playername);
		URLConnection conn = usernameCheckURL.openConnection();
		BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		String inputLine;
		while ((inputLine = in.readLine()) != null)
			checkLine = inputLine;
		in.close();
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
