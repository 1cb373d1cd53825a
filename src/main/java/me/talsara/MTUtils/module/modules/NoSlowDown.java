package me.talsara.MTUtils.module.modules;

import me.talsara.MTUtils.module.Category;
import me.talsara.MTUtils.module.Module;

import net.minecraft.client.entity.EntityPlayerSP;

public class NoSlowDown extends Module {

	public NoSlowDown() {
		super("NoSlowdown", 0, Category.MOVEMENT);
	}

	@Override
	public void onUpdate(){
		if(this.getState()){
			EntityPlayerSP.isNoSlowdownOn = true;
		} else {
			EntityPlayerSP.isNoSlowdownOn = false;
		}
	}
}
