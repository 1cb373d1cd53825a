// Stand-in for the Minecraft 1.8 client (a host program, not rebuilt): the GL state cache; it hands on to the GL11 stand-in.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;

public class GlStateManager {

	public static void color(float red, float green, float blue, float alpha) {
		GL11.glColor4f(red, green, blue, alpha);
	}

	public static void depthMask(boolean flag) {
		GL11.glDepthMask(flag);
	}

	/**
	 * These do nothing here; the game's versions change the GL state.
	 */
	public static void clear(int mask) {
	}

	public static void disableCull() {
	}

	public static void enableAlpha() {
	}

	public static void disableBlend() {
	}

	public static void disableLighting() {
	}

	public static void enableLighting() {
	}

	public static void enableDepth() {
	}

	/** Enables textures. */
	public static void func_179098_w() {
	}
}
