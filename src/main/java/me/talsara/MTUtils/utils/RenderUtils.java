package me.talsara.MTUtils.utils;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

/**
 * Draws boxes and lines in the world; positions are relative to the view.
 */
public class RenderUtils {

	/**
	 * Draws a filled box with an outline around an entity standing at x, y, z.
	 */
	public static void drawEntityESP(double x, double y, double z, double width, double height, float red, float green, float blue, float alpha,
			float lineRed, float lineGreen, float lineBlue, float lineAlpha, float lineWidth) {
		begin();
		GL11.glColor4f(red, green, blue, alpha);
		drawBox(x - width, y, z - width, x + width, y + height, z + width, false);
		GL11.glLineWidth(lineWidth);
		GL11.glColor4f(lineRed, lineGreen, lineBlue, lineAlpha);
		drawBox(x - width, y, z - width, x + width, y + height, z + width, true);
		end();
	}

	/**
	 * Draws a line from the view to x, y, z.
	 */
	public static void drawTracerLine(double x, double y, double z, float red, float green, float blue, float alpha, float lineWidth) {
		begin();
		GL11.glLineWidth(lineWidth);
		GL11.glColor4f(red, green, blue, alpha);
		GL11.glBegin(GL11.GL_LINES);
		GL11.glVertex3d(0.0D, Minecraft.getMinecraft().thePlayer.getEyeHeight(), 0.0D);
		GL11.glVertex3d(x, y, z);
		GL11.glEnd();
		end();
	}

	/**
	 * The six faces, or with outline the twelve edges, of a box. Corner i takes the maximum on the
	 * x axis when bit 1 of i is set, on y for bit 2 and on z for bit 4.
	 */
	private static void drawBox(double minX, double minY, double minZ, double maxX, double maxY, double maxZ, boolean outline) {
		int[] corners = { 0, 1, 3, 2, 4, 5, 7, 6, 0, 1, 5, 4, 2, 3, 7, 6, 0, 2, 6, 4, 1, 3, 7, 5 };
		if (outline) {
			corners = new int[24];
			for (int i = 0, n = 0; i < 8; i++) {
				for (int bit = 1; bit < 8; bit <<= 1) {
					if ((i & bit) == 0) {
						corners[n++] = i;
						corners[n++] = i | bit;
					}
				}
			}
		}
		GL11.glBegin(outline ? GL11.GL_LINES : GL11.GL_QUADS);
		for (int i : corners) {
			GL11.glVertex3d((i & 1) == 0 ? minX : maxX, (i & 2) == 0 ? minY : maxY, (i & 4) == 0 ? minZ : maxZ);
		}
		GL11.glEnd();
	}

	private static void begin() {
		GL11.glPushMatrix();
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glDepthMask(false);
	}

	private static void end() {
		GL11.glDepthMask(true);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glPopMatrix();
	}
}
