// Stand-in for the Minecraft 1.8 client (a host program, not rebuilt): something sent to the server.
package net.minecraft.network;

public interface Packet {
}
