// Stand-in for the Minecraft 1.8 client (a host program, not rebuilt): the player at this client.
package net.minecraft.client.entity;

import me.talsara.MTUtils.MTUtils;
import me.talsara.MTUtils.managers.CommandManager;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class EntityPlayerSP extends EntityPlayer {

	/** The patched client's no-slowdown flag. */
	public static boolean isNoSlowdownOn;
	public final NetHandlerPlayClient sendQueue = new NetHandlerPlayClient();
	public float moveForward;

	public EntityPlayerSP(String name, double x, double y, double z) {
		super(name, x, y, z);
	}

	/** As the patched client does, a line that starts with the command prefix runs as a client command. */
	public void sendChatMessage(String message) {
		if (message.startsWith(Character.toString(CommandManager.cmdPrefix))) {
			MTUtils.getCommandsManager().runCommands(message);
		} else {
			System.out.println("[server] " + message);
		}
	}

	public void swingItem() {
	}

	/** The stand-in world has no blocks in the way. */
	public boolean canEntityBeSeen(Entity entity) {
		return true;
	}

	public float getEyeHeight() {
		return 1.62F;
	}
}
