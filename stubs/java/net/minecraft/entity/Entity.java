// Stand-in for the Minecraft 1.8 client (a host program, not rebuilt): a thing in the world file's world.
package net.minecraft.entity;

import java.util.Locale;

public class Entity {

	private final String name;
	public double posX, posY, posZ;
	public double lastTickPosX, lastTickPosY, lastTickPosZ;
	public float width = 0.6F;
	public float height = 1.8F;
	public boolean isDead;
	/**
	 * Starts true here, while the client's Entity starts with onGround false.
	 */
	public boolean onGround = true;
	public boolean isCollidedHorizontally;
	private boolean sneaking;
	private boolean sprinting;

	public Entity(String name, double x, double y, double z) {
		this.name = name;
		this.posX = this.lastTickPosX = x;
		this.posY = this.lastTickPosY = y;
		this.posZ = this.lastTickPosZ = z;
	}

	public String getName() {
		return name;
	}

	public float getDistanceToEntity(Entity entity) {
		double x = posX - entity.posX, y = posY - entity.posY, z = posZ - entity.posZ;
		return (float) Math.sqrt(x * x + y * y + z * z);
	}

	public boolean isSneaking() {
		return sneaking;
	}

	public void setSneaking(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public boolean isSprinting() {
		return sprinting;
	}

	public void setSprinting(boolean sprinting) {
		this.sprinting = sprinting;
	}

	@Override
	public String toString() {
		// The client's text also gives the entity's id and its world's name.
		return String.format(Locale.ROOT, "%s['%s', x=%.2f, y=%.2f, z=%.2f]", getClass().getSimpleName(), name, posX, posY, posZ);
	}
}
