// Stand-in for the Minecraft 1.8 client (a host program, not rebuilt): what marks an animal.
package net.minecraft.entity.passive;

public interface IAnimals {
}
