// Stand-in for the Minecraft 1.8 client (a host program, not rebuilt): what a player may do.
package net.minecraft.entity.player;

public class PlayerCapabilities {

	public boolean isFlying;
	private float flySpeed = 0.05F;

	public float getFlySpeed() {
		return flySpeed;
	}

	public void setFlySpeed(float speed) {
		this.flySpeed = speed;
	}
}
