// Stand-in for the Minecraft 1.8 client (a host program, not rebuilt): the vertex buffer; it hands its vertices on to the GL11 stand-in.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;

public class WorldRenderer {

	public void startDrawingQuads() {
		// Each vertex goes straight to GL here; the game buffers vertices until the draw.
		GL11.glBegin(GL11.GL_QUADS);
	}

	public void addVertex(double x, double y, double z) {
		GL11.glVertex3d(x, y, z);
	}

	void draw() {
		GL11.glEnd();
	}
}
