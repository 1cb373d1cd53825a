// Stand-in for LWJGL 2's Display (the window, not rebuilt): it keeps the title.
package org.lwjgl.opengl;

public class Display {

	private static String title = "";

	public static void setTitle(String newTitle) {
		title = newTitle;
	}

	public static String getTitle() {
		return title;
	}
}
