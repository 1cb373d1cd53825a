package me.talsara.MTUtils.highlighter;

/** 
 * This is the style that can be applied to formatting in a word
 */
public enum Style {
	OBFUSCATED,
	BOLD,
	STRIKE,
	UNDERLINE,
	ITALIC,
	/** To be used if you wish to make word highlight with no colours/formatting */
	NONE
	
};
