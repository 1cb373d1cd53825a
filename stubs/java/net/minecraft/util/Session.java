// Stand-in for the Minecraft 1.8 client (a host program, not rebuilt): the signed-in player.
package net.minecraft.util;

public class Session {

	private final String username;

	public Session(String username) {
		this.username = username;
	}

	public String getUsername() {
		return username;
	}
}
