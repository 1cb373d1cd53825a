// Stand-in for the Minecraft 1.8 client (a host program, not rebuilt): the enchantments, by id.
package net.minecraft.enchantment;

public class Enchantment {

	public static final Enchantment[] enchantmentsList = new Enchantment[256];

	static {
		for (int id : new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 16, 17, 18, 19, 20, 21, 32, 33, 34, 35, 48, 49, 50, 51, 61, 62 }) {
			// Only the ids exist here; an entry has no name, type or levels.
			enchantmentsList[id] = new Enchantment(id);
		}
	}

	public final int effectId;

	public Enchantment(int effectId) {
		this.effectId = effectId;
	}
}
