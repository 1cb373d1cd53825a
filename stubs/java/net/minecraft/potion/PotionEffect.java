// Stand-in for the Minecraft 1.8 client (a host program, not rebuilt): a potion effect, in the 1.8 text form (potion.moveSpeed x 2, Duration: 600).
package net.minecraft.potion;

public class PotionEffect {

	private final String name;
	private final int amplifier;
	private final int duration;

	/** name is the effect's name, e.g. potion.moveSpeed; amplifier 0 is level I. */
	public PotionEffect(String name, int amplifier, int duration) {
		this.name = name;
		this.amplifier = amplifier;
		this.duration = duration;
	}

	@Override
	public String toString() {
		return name + (amplifier > 0 ? " x " + (amplifier + 1) : "") + ", Duration: " + duration;
	}
}
