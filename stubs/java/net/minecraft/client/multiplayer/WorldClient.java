// Stand-in for the Minecraft 1.8 client (a host program, not rebuilt): the loaded world.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class WorldClient {

	public final List<Entity> loadedEntityList = new ArrayList<Entity>();
	public final List<EntityPlayer> playerEntities = new ArrayList<EntityPlayer>();
	private long worldTime;

	/**
	 * Only appends to the two lists and returns nothing, unlike the client's method, which returns
	 * a boolean.
	 */
	public void spawnEntityInWorld(Entity entity) {
		loadedEntityList.add(entity);
		if (entity instanceof EntityPlayer) {
			playerEntities.add((EntityPlayer) entity);
		}
	}

	public long getWorldTime() {
		return worldTime;
	}

	public void setWorldTime(long time) {
		this.worldTime = time;
	}
}
