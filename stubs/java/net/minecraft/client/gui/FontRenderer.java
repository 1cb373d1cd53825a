// Stand-in for the Minecraft 1.8 client (a host program, not rebuilt): the font renderer: text drawn prints one line.
package net.minecraft.client.gui;

import net.minecraft.util.StringUtils;

public class FontRenderer {

	public int FONT_HEIGHT = 9;

	public int drawString(String text, int x, int y, int color) {
		System.out.println("[draw] " + x + "," + y + " " + text);
		return x + getStringWidth(text);
	}

	/** Draws text with a shadow. */
	public int func_175063_a(String text, float x, float y, int color) {
		return drawString(text, (int) x, (int) y, color);
	}

	/** Every character is 6 pixels wide; formatting codes take none. */
	public int getStringWidth(String text) {
		return StringUtils.stripControlCodes(text).length() * 6;
	}
}
