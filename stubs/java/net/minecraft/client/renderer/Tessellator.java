// Stand-in for the Minecraft 1.8 client (a host program, not rebuilt): the vertex buffer's owner.
package net.minecraft.client.renderer;

public class Tessellator {

	public static final Tessellator instance = new Tessellator();
	private final WorldRenderer worldRenderer = new WorldRenderer();

	public WorldRenderer getWorldRenderer() {
		return worldRenderer;
	}

	public void draw() {
		worldRenderer.draw();
	}
}
