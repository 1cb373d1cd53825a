// Stand-in for the Minecraft 1.8 client (a host program, not rebuilt): the server the client is on.
package net.minecraft.client.multiplayer;

public class ServerData {

	public String serverIP;

	public ServerData(String serverIP) {
		this.serverIP = serverIP;
	}
}
