package me.talsara.MTUtils.utils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;

/**
 * Gives commands, modules and the HUD the client, the chat and the font renderer.
 */
public interface Wrapper {

	Minecraft mc = Minecraft.getMinecraft();
	BasicUtils basicUtils = new BasicUtils();
	FontRenderer fr = mc.fontRendererObj;
}
