// Stand-in for the Darkstorm GUI API (a library no registry serves), written from its callers: a theme: the sizes and colours of frames and components, and how they are drawn.
package org.darkstorm.minecraft.gui.theme;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public abstract class Theme {

	public int frameWidth, titleHeight, componentHeight;
	/** Red, green, blue, alpha. */
	public float[] frameColor, onColor, offColor;

	public void fill(int x, int y, int width, int height, float[] color) {
		GL11.glColor4f(color[0], color[1], color[2], color[3]);
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glVertex2d(x, y);
		GL11.glVertex2d(x, y + height);
		GL11.glVertex2d(x + width, y + height);
		GL11.glVertex2d(x + width, y);
		GL11.glEnd();
	}

	public void drawText(String text, int x, int y) {
		Minecraft.getMinecraft().fontRendererObj.drawString(text, x, y, 0xFFFFFF);
	}
}
