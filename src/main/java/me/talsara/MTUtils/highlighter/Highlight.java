package me.talsara.MTUtils.highlighter;

/**
 *  This is the class used to hold the word and colour of a highlight
 */
public class Highlight {
	public String word;
	public Color color = Color.GOLD;
	
	/** This is the customisable colours to highlight words with */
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
	BLACK
	}
	
	public Highlight(String highlightWord) {
		this.word = highlightWord;
	}
	
	/** Gets the word that is to be highlighted */
	public String getWord() {
		return word;
	}
	
	/** Sets the specified word to be highlighted */
	public void setWord(String word) {
		this.word = word;
	}
	
	/** Returns the colour that is associated to this highlight */
	public Color getColor(Color col) {
		return color;
	}
	
	/** Changes the color that is to be associated to this highlight */
	public void setColor(Color col) {
		color = col;
	}
	
	
	
}
