package me.talsara.MTUtils.utils;

/**
 * An alternative account: username, password and a mask shown in its place ("" when none).
 */
public class Alt {

	private final String username;
	private final String password;
	private final String mask;

	public Alt(String username, String password) {
		this(username, password, "");
	}

	public Alt(String username, String password, String mask) {
		this.username = username;
		this.password = password;
		this.mask = mask;
	}

	public String getUsername() {
		return username;
	}

	public String getPassword() {
		return password;
	}

	public String getMask() {
		return mask;
	}
}
