// Stand-in for LWJGL 2's GL11 (the OpenGL renderer, not rebuilt): a call that puts something on the
// screen (a colour, a vertex, a line width) prints one line; state calls print nothing.
package org.lwjgl.opengl;

public class GL11 {

	public static final int GL_ZERO = 0;
	public static final int GL_ONE = 1;
	public static final int GL_LINES = 1;
	public static final int GL_DEPTH_BUFFER_BIT = 256;
	public static final int GL_SRC_ALPHA = 770;
	public static final int GL_ONE_MINUS_SRC_ALPHA = 771;
	public static final int GL_LIGHTING = 2896;
	public static final int GL_QUADS = 7;
	public static final int GL_DEPTH_TEST = 2929;
	public static final int GL_BLEND = 3042;
	public static final int GL_TEXTURE_2D = 3553;

	/**
	 * Only prints; LWJGL's call sets OpenGL's current colour, which this stub never does.
	 */
	public static void glColor4f(float red, float green, float blue, float alpha) {
		System.out.println("[gl] color " + red + " " + green + " " + blue + " " + alpha);
	}

	public static void glColor4d(double red, double green, double blue, double alpha) {
		glColor4f((float) red, (float) green, (float) blue, (float) alpha);
	}

	public static void glVertex3d(double x, double y, double z) {
		System.out.println("[gl] vertex " + (float) x + " " + (float) y + " " + (float) z);
	}

	public static void glVertex2d(double x, double y) {
		System.out.println("[gl] vertex " + (float) x + " " + (float) y);
	}

	public static void glLineWidth(float width) {
		System.out.println("[gl] lineWidth " + width);
	}

	/**
	 * Empty here, as are the matrix, blend and depth calls after it; LWJGL hands each to OpenGL.
	 */
	public static void glBegin(int mode) {
	}

	public static void glEnd() {
	}

	public static void glEnable(int cap) {
	}

	public static void glDisable(int cap) {
	}

	public static void glBlendFunc(int sfactor, int dfactor) {
	}

	public static void glDepthMask(boolean flag) {
	}

	public static void glPushMatrix() {
	}

	public static void glPopMatrix() {
	}

	public static void glTranslatef(float x, float y, float z) {
	}

	public static void glRotatef(float angle, float x, float y, float z) {
	}

	public static void glScalef(float x, float y, float z) {
	}

	public static void glNormal3f(float x, float y, float z) {
	}
}
