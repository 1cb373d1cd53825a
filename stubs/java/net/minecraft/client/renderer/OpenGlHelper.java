// Stand-in for the Minecraft 1.8 client (a host program, not rebuilt): GL helpers.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;

public class OpenGlHelper {

	public static void glBlendFunc(int sfactorRGB, int dfactorRGB, int sfactorAlpha, int dfactorAlpha) {
		// The alpha factors are dropped; the game blends alpha separately where the card allows.
		GL11.glBlendFunc(sfactorRGB, dfactorRGB);
	}
}
