// Stand-in for the Minecraft 1.8 client (a host program, not rebuilt): the world renderer's frame time, as the patched client keeps it.
package net.minecraft.client.renderer;

public class EntityRenderer {

	public static float RenderPartialTicks = 1.0F;
}
