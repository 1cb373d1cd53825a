/*
 * Each update while enabled, turns on sprinting when the player is on the ground, moving forward
 * and not blocked horizontally.
 */
package me.talsara.MTUtils.module.modules;

import me.talsara.MTUtils.module.Category;
import me.talsara.MTUtils.module.Module;

public class Sprint extends Module
{

	public Sprint()
	{
		super("Sprint", 0, Category.UTIL);
	}
	
	@Override
	public void onUpdate()
	{
		if(getState())
		{
			if(!mc.thePlayer.isCollidedHorizontally && mc.thePlayer.moveForward > 0.0F && mc.thePlayer.onGround)
				mc.thePlayer.setSprinting(true);
		}
	}
}
