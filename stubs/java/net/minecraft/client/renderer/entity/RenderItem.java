// Stand-in for the Minecraft 1.8 client (a host program, not rebuilt): the item renderer: an item drawn prints one line.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.item.ItemStack;

public class RenderItem {

	public float zLevel;

	public RenderItem(TextureManager textureManager, ModelManager modelManager) {
	}

	/** Draws the item at x, y. */
	public void func_180450_b(ItemStack stack, int x, int y) {
		// Prints a line instead of drawing the item's model and glint.
		System.out.println("[item] " + x + "," + y + " " + stack.getDisplayName());
	}

	/** Draws the count and durability over an item drawn above a head. */
	public void renderItemOverlayAboveHead(FontRenderer fontRenderer, TextureManager textureManager, ItemStack stack, int x, int y) {
		if (stack.stackSize > 1) {
			fontRenderer.drawString(String.valueOf(stack.stackSize), x + 11, y + 9, 0xFFFFFF);
		}
	}
}
