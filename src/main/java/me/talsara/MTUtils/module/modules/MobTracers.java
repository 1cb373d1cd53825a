/*
 * Each frame while the module is on, draws to every loaded monster and animal entity the tracer
 * line that PlayerTracers draws to a player, by passing each one to that module's player method.
 */
package me.talsara.MTUtils.module.modules;

import me.talsara.MTUtils.MTUtils;
import me.talsara.MTUtils.module.Category;
import me.talsara.MTUtils.module.Module;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.IAnimals;

/**
 * Draws a line to every mob, as PlayerTracers draws one to a player.
 */
public class MobTracers extends Module {

	public MobTracers() {
		super("MobTracers", 0, Category.RENDER);
	}

	@Override
	public void onRender() {
		if (!getState())
			return;

		// The PlayerTracers module is looked up from the module manager on every frame rather than
		// kept in a field.
		PlayerTracers tracers = (PlayerTracers) MTUtils.moduleManager.getModules(PlayerTracers.class);
		for (Object theObject : mc.theWorld.loadedEntityList) {
			if (theObject instanceof IMob || theObject instanceof IAnimals) {
				tracers.player((EntityLivingBase) theObject);
			}
		}
	}
}
