/*
 * Handles the "invsee" command, which prints a loaded player's held item and four armor pieces to
 * chat. runCommand first checks that the name occurs somewhere in the string form of the world's
 * player list, then calls invsee. invsee finds the player whose name is exactly equal and builds a
 * name, stack size, durability and enchantment summary for the held item. It gets the same summary
 * for each armor slot from itemInvsee, and both decode enchantments the same way, by searching for
 * tag fragments. Any exception on this path prints "Failed Commands!".
 */
package me.talsara.MTUtils.command.commands;

import java.util.List;

import me.talsara.MTUtils.command.Command;
import me.talsara.MTUtils.utils.Wrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class CommandInvsee extends Command implements Wrapper {
	public CommandInvsee() {
		super("invsee");
	}
	
	/**
	 * Set to 1 when the name was found in the player list and to 0 otherwise or after a failure.
	 * Within this code it only chooses the branch on the next line.
	 */
	public static int invsee = 0;
	
	@Override
	public void runCommand(String s, String[] args) {
		try {
			// This is a substring test on the list's toString(), so part of a name also passes.
			// invsee then needs an exact getName() match, so a partial name prints nothing.
			if (Minecraft.getMinecraft().theWorld.playerEntities.toString().contains(args[0])) invsee = 1; else invsee = 0;
			if (invsee == 1) invsee(args[0]);
			else basicUtils.addChatMessage("That player is too far away!");
			
		} catch (Exception e) {
			invsee = 0;
			basicUtils.addChatMessage("Failed Commands!");
		}
		
	}	
	
	/**
	 * Scans every loaded player and prints a report for each one whose name equals the argument
	 * exactly, matching case.
	 */
	public void invsee(String name) {
		List list = Minecraft.getMinecraft().theWorld.playerEntities;
					
		for (int k = 0; k < list.size(); k++) {
			EntityPlayer player = (EntityPlayer) list.get(k);
			if (player.getName().equals(name)) {
				
				List items = player.inventoryContainer.getInventory();
				
				String ench = null;
				String itemName = null;
				String itemDmg = null;
				String helmEnch = null;
				String helmName = null;
				String helmDmg = null;
				String chestEnch = null;
				String chestName = null;
				String chestDmg = null;
				String legEnch = null;
				String legName = null;
				String legDmg = null;
				String bootEnch = null;
				String bootName = null;
				String bootDmg = null;
				
				int itemAmount = 0;
				int helmAmount = 0;
				int chestAmount = 0; 
				int legAmount = 0; 
				int bootAmount = 0;
				
				// Enchantment tag fragments: one row per enchantment id, one entry per level
				String[][] enLvLID = new String[][] {
					{"lvl:1s,id:0s", "lvl:2s,id:0s", "lvl:3s,id:0s", "lvl:4s,id:0s"},
					{"lvl:1s,id:1s", "lvl:2s,id:1s", "lvl:3s,id:1s", "lvl:4s,id:1s"},
					{"lvl:1s,id:2s", "lvl:2s,id:2s", "lvl:3s,id:2s", "lvl:4s,id:2s"},
					{"lvl:1s,id:3s", "lvl:2s,id:3s", "lvl:3s,id:3s", "lvl:4s,id:3s"},
					{"lvl:1s,id:4s", "lvl:2s,id:4s", "lvl:3s,id:4s", "lvl:4s,id:4s"},
					{"lvl:1s,id:5s", "lvl:2s,id:5s", "lvl:3s,id:5s"},
					{"lvl:1s,id:6s"},
					{"lvl:1s,id:7s", "lvl:2s,id:7s", "lvl:3s,id:7s"},
					{"lvl:1s,id:16s", "lvl:2s,id:16s", "lvl:3s,id:16s", "lvl:4s,id:16s", "lvl:5s,id:16s"},
					{"lvl:1s,id:17s", "lvl:2s,id:17s", "lvl:3s,id:17s", "lvl:4s,id:17s", "lvl:5s,id:17s"}
				};
				
				// Each pass recomputes the same held and armor values from the player, so the
				// report shows the last pass's values. If the list is empty, the loop never runs
				// and every field prints its initial null or 0.
				for (int i = 0; i < items.size(); i++) {
					items.remove(ench);
					items.remove(helmEnch);
					items.remove(chestEnch);
					items.remove(legEnch);
					items.remove(bootEnch);
					// The null test uses equipment slot 0, but the details are read from
					// inventory.getCurrentItem().
					ItemStack heldItem = player.getEquipmentInSlot(0);
					if (heldItem != null) {
						itemName = player.inventory.getCurrentItem().getDisplayName();
						itemAmount = player.inventory.getCurrentItem().stackSize;
						// Durability is shown as remaining/max. For example, max damage 240 with
						// 40 damage taken gives "200/240".
						itemDmg = player.inventory.getCurrentItem().getMaxDamage() - player.inventory.getCurrentItem().getItemDamage() + "/" + player.inventory.getCurrentItem().getMaxDamage();
						// An item without a tag compound shows "n/a". An item with a tag but none
						// of the listed fragments shows an empty string, printed as "{}".
						if (player.inventory.getCurrentItem().hasTagCompound()) {
							ench = "";
							String itemInfo = player.inventory.getCurrentItem().getEnchantmentTagList().toString();
							// The row index picks the enchantment name from the chain below, and
							// the column index picks the numeral. A tag list containing
							// "lvl:3s,id:0s" adds "Protection III, ".
							for (int index = 0; index < enLvLID.length; index++) {
								
								String enName = 
									index == 0 ? "Protection " : 
										index == 1 ? "Fire Proection " :
											index == 2 ? "Feather Falling " :
												index == 3 ? "Blast Protection " :
													index == 4 ? "Projectile Protection " :
														index == 5 ? "Respiration " :
															index == 6 ? "Aqua Affinity " :
																index == 7 ? "Thorns " :
																	index == 8 ? "Sharpness " :
																		index == 9 ? "Smite " : "n/a";
								
								for (int index2 = 0; index2 < enLvLID[index].length; index2++) {
									String enLvL =
										index2 == 0 ? "I, " : 
											index2 == 1 ? "II, " :
												index2 == 2 ? "III, " :
													index2 == 3 ? "IV, " :
														index2 == 4 ? "V, " : "none, ";
									// The fragment includes the closing "s" of the id, so
									// "lvl:1s,id:1s" does not match inside "lvl:1s,id:16s".
									// Several matches are joined, each ending in ", ".
									if (itemInfo.contains(enLvLID[index][index2])) {
										ench += (enName + enLvL);
									}
								}
							}
						} else ench = "n/a";
						
					} else {
						// An empty hand gives "None", amount 0 and a blank durability.
						ench = "No Enchant"; itemName = "None"; itemAmount = 0; itemDmg = "";
					}
					
					// Armor slot 3 is reported as the helmet, then 2 as the chest, 1 as the legs
					// and 0 as the boots. The amount comes back as a string and is parsed again
					// here.
					String[] helmData = itemInvsee(player, helmEnch, helmName, helmDmg, helmAmount, 3);
					helmEnch = helmData[0];
					helmName = helmData[1];
					helmDmg = helmData[2];
					helmAmount = Integer.valueOf(helmData[3]);
					
					String[] chestData = itemInvsee(player, chestEnch, chestName, chestDmg, chestAmount, 2);
					chestEnch = chestData[0];
					chestName = chestData[1];
					chestDmg = chestData[2];
					chestAmount = Integer.valueOf(chestData[3]);
					
					String[] legData = itemInvsee(player, legEnch, legName, legDmg, legAmount, 1);
					legEnch = legData[0];
					legName = legData[1];
					legDmg = legData[2];
					legAmount = Integer.valueOf(legData[3]);
					
					String[] bootData = itemInvsee(player, bootEnch, bootName, bootDmg, bootAmount, 0);
					bootEnch = bootData[0];
					bootName = bootData[1];
					bootDmg = bootData[2];
					bootAmount = Integer.valueOf(bootData[3]);
					
					items.add(helmEnch);
					items.add(ench);
					items.add(chestEnch);
					items.add(legEnch);
					items.add(bootEnch);
				}
				
				// The report is printed once per matching player, after the loop.
				basicUtils.addChatMessage("\u00a7eInventory: " + player.getName());
				basicUtils.addChatMessage("\u00a76Holding\u00a7f: [" + itemName + " \u00a7bx" + itemAmount + "\u00a7f:{" + ench + "}" + ", " + itemDmg + "]");
				basicUtils.addChatMessage("\u00a76Helmet\u00a7f: [" + helmName + " \u00a7bx" + helmAmount + "\u00a7f:{" + helmEnch + "}" + ", " + helmDmg + "]");
				basicUtils.addChatMessage("\u00a76Chest\u00a7f: [" + chestName + " \u00a7bx" + chestAmount + "\u00a7f:{" + chestEnch + "}" + ", " + chestDmg + "]");
				basicUtils.addChatMessage("\u00a76Legs\u00a7f: [" + legName + " \u00a7bx" + legAmount + "\u00a7f:{" + legEnch + "}" + ", " + legDmg + "]");
				basicUtils.addChatMessage("\u00a76Boots\u00a7f: [" + bootName + " \u00a7bx" + bootAmount + "\u00a7f:{" + bootEnch + "}" + ", " + bootDmg + "]");
				basicUtils.addChatMessage("\u00a7a============================================");
			}
		}
	}
	
	// Returns {enchantments, name, durability, amount} for the armor piece in the given slot
	public static String[] itemInvsee(EntityPlayer player, String itemEnch, String itemName, String itemDmg, int itemAmount, int slot) {
		
		String[][] enLvLID = new String[][] {
			{"lvl:1s,id:0s", "lvl:2s,id:0s", "lvl:3s,id:0s", "lvl:4s,id:0s"},
			{"lvl:1s,id:1s", "lvl:2s,id:1s", "lvl:3s,id:1s", "lvl:4s,id:1s"},
			{"lvl:1s,id:2s", "lvl:2s,id:2s", "lvl:3s,id:2s", "lvl:4s,id:2s"},
			{"lvl:1s,id:3s", "lvl:2s,id:3s", "lvl:3s,id:3s", "lvl:4s,id:3s"},
			{"lvl:1s,id:4s", "lvl:2s,id:4s", "lvl:3s,id:4s", "lvl:4s,id:4s"},
			{"lvl:1s,id:5s", "lvl:2s,id:5s", "lvl:3s,id:5s"},
			{"lvl:1s,id:6s"},
			{"lvl:1s,id:7s", "lvl:2s,id:7s", "lvl:3s,id:7s"},
			{"lvl:1s,id:16s", "lvl:2s,id:16s", "lvl:3s,id:16s", "lvl:4s,id:16s", "lvl:5s,id:16s"},
			{"lvl:1s,id:17s", "lvl:2s,id:17s", "lvl:3s,id:17s", "lvl:4s,id:17s", "lvl:5s,id:17s"}
		};
		
		// Every branch below overwrites all four parameters, so the values passed in never reach
		// the returned array.
		ItemStack item = player.getCurrentArmor(slot);
		if (item != null) {
			itemName = player.getCurrentArmor(slot).getDisplayName();
			itemAmount = player.getCurrentArmor(slot).stackSize;
			// Uses the same remaining/max durability format as the held item, for example
			// "200/240".
			itemDmg = player.getCurrentArmor(slot).getMaxDamage() - player.getCurrentArmor(slot).getItemDamage() + "/" + player.getCurrentArmor(slot).getMaxDamage();
			// Armor without a tag compound reports "No Enchants", whereas the held item reports
			// "n/a" in this case.
			if (player.getCurrentArmor(slot).hasTagCompound()) {
				itemEnch = "";
				String itemInfo = player.getCurrentArmor(slot).getEnchantmentTagList().toString();
				for (int index = 0; index < enLvLID.length; index++) {
					
					String enName = 
						index == 0 ? "Protection " : 
							index == 1 ? "Fire Proection " :
								index == 2 ? "Feather Falling " :
									index == 3 ? "Blast Protection " :
										index == 4 ? "Projectile Protection " :
											index == 5 ? "Respiration " :
												index == 6 ? "Aqua Affinity " :
													index == 7 ? "Thorns " :
														index == 8 ? "Sharpness " :
															index == 9 ? "Smite " : "n/a";
					
					for (int index2 = 0; index2 < enLvLID[index].length; index2++) {
						String enLvL =
							index2 == 0 ? "I, " : 
								index2 == 1 ? "II, " :
									index2 == 2 ? "III, " :
										index2 == 3 ? "IV, " :
											index2 == 4 ? "V, " : "none, ";
						if (itemInfo.contains(enLvLID[index][index2])) {
							itemEnch += (enName + enLvL);
						}
					}
				}
			} else itemEnch = "No Enchants";
		} else {
			// An empty armor slot yields "None", amount 0, "No Enchants" and a blank durability.
			itemName = "None"; itemAmount = 0; itemEnch = "No Enchants"; itemDmg = "";
		}
		
		// The order is enchantments, name, durability, then amount as a decimal string. invsee
		// reads back exactly this order.
		String[] itemData = new String[4];
		itemData[0] = itemEnch;
		itemData[1] = itemName;
		itemData[2] = itemDmg;
		itemData[3] = String.valueOf(itemAmount);
		
		return itemData;
		
	}
	
	@Override
	public String getDescription() {
		return null;
	}

	@Override
	public String getSyntax() {
		return null;
	}	
}
