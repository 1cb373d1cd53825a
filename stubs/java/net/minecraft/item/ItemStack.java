// Stand-in for the Minecraft 1.8 client (a host program, not rebuilt): a stack of items, with its durability and enchantments.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagList;

public class ItemStack {

	private final Item item;
	private final String displayName;
	public int stackSize;
	private final int maxDamage;
	private final int itemDamage;
	private final NBTTagList enchantments;

	/** enchantments is null for an item without a tag. */
	public ItemStack(Item item, String displayName, int stackSize, int maxDamage, int itemDamage, NBTTagList enchantments) {
		this.item = item;
		this.displayName = displayName;
		this.stackSize = stackSize;
		this.maxDamage = maxDamage;
		this.itemDamage = itemDamage;
		this.enchantments = enchantments;
	}

	public Item getItem() {
		return item;
	}

	public String getDisplayName() {
		return displayName;
	}

	public int getMaxDamage() {
		return maxDamage;
	}

	public int getItemDamage() {
		return itemDamage;
	}

	public boolean hasTagCompound() {
		return enchantments != null;
	}

	public NBTTagList getEnchantmentTagList() {
		return enchantments;
	}

	/** An enchanted item glints. */
	public boolean hasEffect() {
		// True whenever a list is set; in the game the item also decides.
		return hasTagCompound();
	}
}
