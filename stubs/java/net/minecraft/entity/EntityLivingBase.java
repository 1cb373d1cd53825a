// Stand-in for the Minecraft 1.8 client (a host program, not rebuilt): a living thing, with health and potion effects.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.potion.PotionEffect;

public class EntityLivingBase extends Entity {

	private float health = 20.0F;
	private final List<PotionEffect> effects = new ArrayList<PotionEffect>();

	public EntityLivingBase(String name, double x, double y, double z) {
		super(name, x, y, z);
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		// Stored as given; the game clamps it between 0 and the maximum health.
		this.health = health;
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return effects;
	}
}
