/*
 * Each frame while the module is on, draws around every loaded monster and animal entity the box
 * that PlayerESP draws for a player, by passing each one to that module's player method.
 */
package me.talsara.MTUtils.module.modules;

import me.talsara.MTUtils.MTUtils;
import me.talsara.MTUtils.module.Category;
import me.talsara.MTUtils.module.Module;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.IAnimals;

/**
 * Draws a box around every mob, as PlayerESP draws a player.
 */
public class MobESP extends Module {

	public MobESP() {
		super("MobESP", 0, Category.RENDER);
	}

	@Override
	public void onRender() {
		if (!getState())
			return;

		PlayerESP esp = (PlayerESP) MTUtils.moduleManager.getModules(PlayerESP.class);
		// Walks every entity loaded in the current world, not only those in view.
		for (Object theObject : mc.theWorld.loadedEntityList) {
			if (theObject instanceof IMob || theObject instanceof IAnimals) {
				esp.player((EntityLivingBase) theObject);
			}
		}
	}
}
