// Stand-in for the Minecraft 1.8 client (a host program, not rebuilt): the size of the screen in GUI pixels (a 854x480 window at scale 2).
package net.minecraft.client.gui;

public class ScaledResolution {

	public int getScaledWidth() {
		return 427;
	}

	public int getScaledHeight() {
		return 240;
	}
}
