// Stand-in for the Minecraft 1.8 client (a host program, not rebuilt): a player, with held item, armour and abilities.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public class EntityPlayer extends EntityLivingBase {

	public final InventoryPlayer inventory = new InventoryPlayer();
	/** The player's container holds the same slots as its inventory. */
	public final InventoryPlayer inventoryContainer = inventory;
	public final PlayerCapabilities capabilities = new PlayerCapabilities();

	public EntityPlayer(String name, double x, double y, double z) {
		super(name, x, y, z);
	}

	public ItemStack getCurrentEquippedItem() {
		return inventory.getCurrentItem();
	}

	/** Slot 0 is the held item, 1 to 4 the armour from the boots up. */
	public ItemStack getEquipmentInSlot(int slot) {
		return slot == 0 ? inventory.getCurrentItem() : inventory.armorInventory[slot - 1];
	}

	/** Slot 0 is the boots, 3 the helmet. */
	public ItemStack getCurrentArmor(int slot) {
		return inventory.armorInventory[slot];
	}

	/**
	 * Does nothing here; the game's version deals the held item's damage.
	 */
	public void attackTargetEntityWithCurrentItem(Entity target) {
	}
}
