/*
 * Checks that the friend colours for the player box, the tracer and the nametag, set by console
 * commands or by a click-GUI slider, reach the drawing and outlast a restart. It does this by
 * running lines through Client and matching the printed [gl], [chat] and [draw] output. Each test
 * wraps its steps between ON and OFF on the shared client.
 */
package me.talsara.MTUtils;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ColoursTest {

	private static final String[] ON = { ".friend add Bob", ".bind PlayerESP P", ".bind PlayerTracers T", ".bind Nametags N", "#key P", "#key T", "#key N" };
	/**
	 * OFF sets the friend colours, ticks, and presses the three keys again to turn the modules
	 * off, then rebinds them and removes the friend.
	 */
	private static final String[] OFF = { "#close", ".esp box friend 0 0 1 0.15", ".tracers friend 0 0 1 0.55 1.2", ".nametag friend 0 0 1 0.7",
			"#tick", "#key P", "#key T", "#key N", ".bind PlayerESP NONE", ".bind PlayerTracers Y", ".bind Nametags NONE", ".friend del Bob" };

	@Test
	void aCommandsColourLastsAndTheSliderShowsIt() {
		Client.run(ON);
		try {
			String out = Client.run(".etn friend 1 1 0 0.5 2", "#tick 2", "#render", "#key RSHIFT", "#render", "#key RSHIFT");
			assertTrue(out.contains("[gl] lineWidth 2.0\n[gl] color 1.0 1.0 0.0 0.5\n"), "tracer");
			assertTrue(out.contains("[gl] color 1.0 1.0 0.0 0.5\n[gl] vertex 0.6 0.0 -0.4\n"), "box");
			assertTrue(out.contains("[gl] color 1.0 1.0 0.0 0.5\n[gl] vertex -25.0 -2.0 0.0\n"), "nametag");
			assertTrue(out.contains("Red Value (Friends): 1.0\n"), "slider");
			assertTrue(Client.run(".esp box friend 1 x 0 0.5").contains("[chat] Syntax: .esp box <Player/Friend/Enemy> <Red> <Green> <Blue> <Alpha>"));
			// ~ keeps a component in force: red 1, blue 0 and alpha 0.5 stay from .etn, while
			// green becomes 0.
			assertTrue(Client.run(".esp box friend ~ 0 ~ ~", "#tick", "#render").contains("[gl] color 1.0 0.0 0.0 0.5\n[gl] vertex"));
		} finally {
			Client.run(OFF);
		}
	}

	@Test
	void aSliderClickChangesTheColourAtTheNextTick() {
		Client.run(ON);
		try {
			String gui = Client.run("#key RSHIFT", "#render");
			Matcher slider = Pattern.compile("\\[draw\\] (\\d+),(\\d+) Blue Value \\(Friends\\)").matcher(gui);
			// Searching after the last PlayerESP title picks the slider in that module's own
			// frame.
			assertTrue(slider.find(gui.lastIndexOf(" PlayerESP\n")), gui);
			int x = Integer.parseInt(slider.group(1)) - 2, y = Integer.parseInt(slider.group(2));
			// The new blue, 0.25, shows on the box after the GUI closes and a tick passes.
			String out = Client.run("#click " + (x + 25) + " " + y, "#close", "#tick", "#render");
			assertTrue(out.contains("[gl] color 0.0 0.0 0.25 0.15\n[gl] vertex 0.6 0.0 -0.4"), out);
		} finally {
			Client.run(OFF);
		}
	}

	@Test
	void theColoursInForceAreKeptAcrossARestart(@TempDir Path dir) throws Exception {
		Client.session(dir, ON[0], ON[1], ".esp box friend 0.25 0.5 0.75 1", "#quit");
		assertTrue(Files.readAllLines(dir.resolve("MCUtils/Values.txt")).contains("PLAYERESP_RED_FRIEND = 0.25"));
		// The P bind and the colours here come from the first session's folder; opening the GUI
		// prints the slider with the loaded red.
		String out = Client.session(dir, "#key P", "#render", "#key RSHIFT", "#render", "#close", ".esp box friend 1 ~ ~ ~", "#tick", "#render");
		assertTrue(out.contains("[gl] color 0.25 0.5 0.75 1.0\n[gl] vertex 0.6 0.0 -0.4"), out);
		assertTrue(out.contains("Red Value (Friends): 0.25\n"), out);
		assertTrue(out.contains("[gl] color 1.0 0.5 0.75 1.0\n[gl] vertex 0.6 0.0 -0.4"), "a command after the start lasts too");
	}
}
