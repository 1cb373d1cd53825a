// Stand-in for LWJGL 2's Keyboard (the keyboard, not rebuilt): the LWJGL key codes and their names.
package org.lwjgl.input;

import java.util.HashMap;
import java.util.Map;

public class Keyboard {

	public static final int KEY_R = 19;
	public static final int KEY_Y = 21;
	public static final int KEY_F = 33;
	public static final int KEY_H = 35;
	public static final int KEY_RSHIFT = 54;

	private static final Map<Integer, String> names = new HashMap<Integer, String>();
	private static final Map<String, Integer> codes = new HashMap<String, Integer>();

	static {
		String[] first = ("ESCAPE 1 2 3 4 5 6 7 8 9 0 MINUS EQUALS BACK TAB Q W E R T Y U I O P LBRACKET RBRACKET RETURN"
				+ " LCONTROL A S D F G H J K L SEMICOLON APOSTROPHE GRAVE LSHIFT BACKSLASH Z X C V B N M COMMA PERIOD"
				+ " SLASH RSHIFT MULTIPLY LMENU SPACE CAPITAL F1 F2 F3 F4 F5 F6 F7 F8 F9 F10 NUMLOCK SCROLL NUMPAD7"
				+ " NUMPAD8 NUMPAD9 SUBTRACT NUMPAD4 NUMPAD5 NUMPAD6 ADD NUMPAD1 NUMPAD2 NUMPAD3 NUMPAD0 DECIMAL").split(" ");
		for (int code = 1; code <= first.length; code++) {
			put(code, first[code - 1]);
		}
		// Codes left out here, such as SYSRQ or PAUSE, give null, though LWJGL names them.
		put(0, "NONE");
		put(87, "F11");
		put(88, "F12");
		put(156, "NUMPADENTER");
		put(157, "RCONTROL");
		put(184, "RMENU");
		put(199, "HOME");
		put(200, "UP");
		put(201, "PRIOR");
		put(203, "LEFT");
		put(205, "RIGHT");
		put(207, "END");
		put(208, "DOWN");
		put(209, "NEXT");
		put(210, "INSERT");
		put(211, "DELETE");
	}

	private static void put(int code, String name) {
		names.put(code, name);
		codes.put(name, code);
	}

	/** The key's name, or null for a code that is no key. */
	public static String getKeyName(int code) {
		return names.get(code);
	}

	/** The key's code, or 0 for a name that is no key. */
	public static int getKeyIndex(String name) {
		Integer code = codes.get(name);
		return code == null ? 0 : code;
	}
}
