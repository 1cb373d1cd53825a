// Stand-in for the Minecraft 1.8 client (a host program, not rebuilt): text helpers.
package net.minecraft.util;

import java.util.regex.Pattern;

public class StringUtils {

	private static final Pattern controlCodes = Pattern.compile("(?i)\u00a7[0-9A-FK-OR]");

	/** The text without its formatting codes (a section sign and one character). */
	public static String stripControlCodes(String text) {
		return controlCodes.matcher(text).replaceAll("");
	}
}
