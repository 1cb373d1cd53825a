// Stand-in for the Minecraft 1.8 client (a host program, not rebuilt): a player on the server side: only the type the code names.
package net.minecraft.entity.player;

public class EntityPlayerMP extends EntityPlayer {

	public EntityPlayerMP(String name, double x, double y, double z) {
		super(name, x, y, z);
	}
}
