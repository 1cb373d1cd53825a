// Stand-in for the Minecraft 1.8 client (a host program, not rebuilt): where the view is; the client sets it to the player before each frame.
package net.minecraft.client.renderer.entity;

public class RenderManager {

	public static double renderPosX, renderPosY, renderPosZ;
	public static float playerViewX, playerViewY;
}
