// Stand-in for the Minecraft 1.8 client (a host program, not rebuilt): the connection to the server; what is sent prints as [server] ....
package net.minecraft.client.network;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.talsara.MTUtils.command.commands.CommandHighlighter;
import me.talsara.MTUtils.managers.HighlighterManager;
import me.talsara.MTUtils.module.modules.Highlighter;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Packet;

public class NetHandlerPlayClient {

	/**
	 * Nothing is sent here; the packet is only printed, where the game queues it for the server.
	 */
	public void addToSendQueue(Packet packet) {
		System.out.println("[server] " + packet);
	}

	/**
	 * A chat line arrives from the server. As the patched client does, while the Highlighter is on
	 * each of its words is highlighted, and with the highlighter box on such a line is marked [box].
	 */
	public void handleChat(String text) {
		StringBuilder words = new StringBuilder();
		for (String word : Highlighter.words) {
			if (!word.isEmpty()) {
				words.append(words.length() > 0 ? "|" : "").append(Pattern.quote(word));
			}
		}
		boolean highlighted = false;
		if (Highlighter.isHighlighterOn && words.length() > 0) {
			Matcher matcher = Pattern.compile("(?i)\\b(" + words + ")\\b").matcher(text);
			StringBuffer line = new StringBuffer();
			while (matcher.find()) {
				matcher.appendReplacement(line, Matcher.quoteReplacement(HighlighterManager.highlightWord(matcher.group())));
				highlighted = true;
			}
			text = matcher.appendTail(line).toString();
		}
		Minecraft.getMinecraft().ingameGUI.getChatGUI().printChatMessage(highlighted && CommandHighlighter.showBox ? "[box] " + text : text);
	}
}
