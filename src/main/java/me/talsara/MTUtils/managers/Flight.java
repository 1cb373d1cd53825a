package me.talsara.MTUtils.managers;

import me.talsara.MTUtils.client.Value;
import me.talsara.MTUtils.module.Category;
import me.talsara.MTUtils.module.Module;
import me.talsara.MTUtils.utils.Wrapper;

import org.darkstorm.minecraft.gui.component.BoundedRangeComponent;
import org.lwjgl.input.Keyboard;

public class Flight extends Module {

	public static Value flightSpeed = new Value("Flight Speed", 0, 0, 10, BoundedRangeComponent.ValueDisplay.INTEGER);
	
	
	public Flight() {
		super("Flight", Keyboard.KEY_F, Category.MOVEMENT);
		
	}

	@Override
	public void onUpdate() {
		if (!getState()) {
			return;
		}
		
		Wrapper.mc.thePlayer.capabilities.setFlySpeed((float) flightSpeed.getValue() / 10);
		Wrapper.mc.thePlayer.capabilities.isFlying = true;

	}

	@Override
	public void onDisable() {
		Wrapper.mc.thePlayer.capabilities.isFlying = false;
		Wrapper.mc.thePlayer.capabilities.setFlySpeed(0.05F);
		
	}
	
	

}
