// Stand-in for the Minecraft 1.8 client (a host program, not rebuilt): a player's held item and armour.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {

	/**
	 * The held stack itself; the game keeps a hotbar index here.
	 */
	public ItemStack currentItem;
	public final ItemStack[] armorInventory = new ItemStack[4];

	public ItemStack getCurrentItem() {
		return currentItem;
	}

	/** Every slot, empty ones as null, in a new list. */
	public List<ItemStack> getInventory() {
		List<ItemStack> slots = new ArrayList<ItemStack>(Arrays.asList(armorInventory));
		slots.add(0, currentItem);
		return slots;
	}
}
