// Stand-in for the Minecraft 1.8 client (a host program, not rebuilt): the models: only the type the code names.
package net.minecraft.client.resources.model;

public class ModelManager {
}
