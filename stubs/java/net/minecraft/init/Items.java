// Stand-in for the Minecraft 1.8 client (a host program, not rebuilt): the items the code names.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {

	public static final Item golden_apple = new Item();
}
