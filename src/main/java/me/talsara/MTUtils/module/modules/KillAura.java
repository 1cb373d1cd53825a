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
				Entity entityPlayer = (Entity)list.get(k);
				if(mc.thePlayer.getDistanceToEntity(entityPlayer) > mc.thePlayer.getDistanceToEntity((Entity)list.get(k))) {
					entityPlayer = (Entity)list.get(k);
				}

				float f = mc.thePlayer.getDistanceToEntity(entityPlayer);
				if (((f < reach ? 1 : 0) & (!mc.thePlayer.canEntityBeSeen(entityPlayer) ? 0 : 1)) != 0 && (this.delay > ks) && !entityPlayer.getName().equals(mc.thePlayer.getName())
						&& ((entityPlayer instanceof IMob) || (entityPlayer instanceof IAnimals))) {

					double posx = mc.thePlayer.posX;
					double posy = mc.thePlayer.posY;
					double posz = mc.thePlayer.posZ;
					mc.thePlayer.swingItem();
					mc.thePlayer.sendQueue.addToSendQueue(new C02PacketUseEntity(entityPlayer, C02PacketUseEntity.Action.ATTACK));
					mc.thePlayer.swingItem();
					mc.thePlayer.attackTargetEntityWithCurrentItem(entityPlayer);
					this.delay = 0.0F;
				}
			}
		}
	}
	
	public static float ks;
	public static Thread check;
}
