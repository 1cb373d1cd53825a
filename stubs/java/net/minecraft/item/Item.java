// Stand-in for the Minecraft 1.8 client (a host program, not rebuilt): a kind of item.
package net.minecraft.item;

public class Item {
}
