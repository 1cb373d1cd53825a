// Stand-in for the Minecraft 1.8 client (a host program, not rebuilt): the entity renderer's ESP scaling setting, as the patched client keeps it.
package net.minecraft.client.renderer.entity;

public class Render {

	public static boolean espScaling;
}
