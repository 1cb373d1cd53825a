// Stand-in for the Minecraft 1.8 client (a host program, not rebuilt): what marks a monster.
package net.minecraft.entity.monster;

public interface IMob {
}
