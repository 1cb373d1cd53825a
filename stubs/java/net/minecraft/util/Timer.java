// Stand-in for the Minecraft 1.8 client (a host program, not rebuilt): the game's clock.
package net.minecraft.util;

public class Timer {

	/** How far the frame is between the last tick and the next. */
	public float renderPartialTicks = 1.0F;
}
