// Stand-in for the Minecraft 1.8 client (a host program, not rebuilt): the textures: only the type the code names.
package net.minecraft.client.renderer.texture;

public class TextureManager {
}
