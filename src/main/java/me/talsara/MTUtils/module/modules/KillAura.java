package me.talsara.MTUtils.module.modules;

import java.util.List;

import me.talsara.MTUtils.module.Category;
import me.talsara.MTUtils.module.Module;

import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.IAnimals;
import net.minecraft.network.play.client.C02PacketUseEntity;

import org.lwjgl.input.Keyboard;

public class KillAura extends Module {
	public KillAura() {
		super("MobKillAura", Keyboard.KEY_R, Category.UTIL);
	}
	
	@Override
	public void onUpdate(){
		if(getState()){
			killaura();
		}
	}

	public static float reach = 3.0F;
	public static List targetPlayer;
	public static boolean isTargetLockOn = false;

	float delay;
	int score;
	public void killaura(){
		List list = mc.theWorld.loadedEntityList;  

		delay += 1.0F;
		for (int k = 0; k < list.size(); k++) {  

			if(((Entity)list.get(k)).getName() != mc.thePlayer.getName()) {
				Entity entity = (Entity)list.get(k);
				if(mc.thePlayer.getDistanceToEntity(entity) > mc.thePlayer.getDistanceToEntity((Entity)list.get(k))) {
					entity = (Entity)list.get(k);
				}

				float distance = mc.thePlayer.getDistanceToEntity(entity);
				if (distance < reach && mc.thePlayer.canEntityBeSeen(entity) && (this.delay > ks) && !entity.getName().equals(mc.thePlayer.getName())
						&& ((entity instanceof IMob) || (entity instanceof IAnimals))) {

					mc.thePlayer.swingItem();
					mc.thePlayer.sendQueue.addToSendQueue(new C02PacketUseEntity(entity, C02PacketUseEntity.Action.ATTACK));
					mc.thePlayer.swingItem();
					mc.thePlayer.attackTargetEntityWithCurrentItem(entity);
					this.delay = 0.0F;
				}
			}
		}
	}
	
	public static float ks;
	public static Thread check;
}
