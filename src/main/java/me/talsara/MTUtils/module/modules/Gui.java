package me.talsara.MTUtils.module.modules;

import me.talsara.MTUtils.MTUtils;
import me.talsara.MTUtils.module.Category;
import me.talsara.MTUtils.module.Module;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

public class Gui extends Module {

	public Gui() {
		super("Gui", Keyboard.KEY_RSHIFT, Category.GUI);
	}
	
	@Override
	public void onToggle() {
		Minecraft.getMinecraft().displayGuiScreen(MTUtils.MTUtils.getGui());
	}
	
}
