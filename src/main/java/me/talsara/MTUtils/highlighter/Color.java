package me.talsara.MTUtils.highlighter;

/** 
 *  This is used to specify all of the different highlight colours 
 *  that are able to be set based on the chat formatting codes of Minecraft
 */
public enum Color {
	DARK_BLUE,
	BLUE,
	DARK_AQUA,
	AQUA,
	DARK_RED,
	RED,
	YELLOW,
	GOLD,
	DARK_GREEN,
	GREEN,
	DARK_PURPLE,
	LIGHT_PURPLE,
	WHITE,
	GRAY,
	DARK_GRAY,
	BLACK,
	/** To be used if you wish to make word highlight with no colour */
	NONE;
}
