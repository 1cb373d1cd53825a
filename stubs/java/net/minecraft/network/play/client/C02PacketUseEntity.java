// Stand-in for the Minecraft 1.8 client (a host program, not rebuilt): the packet that uses (attacks) an entity.
package net.minecraft.network.play.client;

import net.minecraft.entity.Entity;
import net.minecraft.network.Packet;

public class C02PacketUseEntity implements Packet {

	public enum Action {
		INTERACT, ATTACK, INTERACT_AT
	}

	private final Entity entity;
	private final Action action;

	public C02PacketUseEntity(Entity entity, Action action) {
		this.entity = entity;
		this.action = action;
	}

	@Override
	public String toString() {
		return "C02PacketUseEntity " + action + " " + entity.getName();
	}
}
