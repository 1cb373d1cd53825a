package me.talsara.MTUtils;

import static org.junit.jupiter.api.Assertions.assertTrue;

import me.talsara.MTUtils.managers.ModuleManager;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;

class GuiTest {

	/** What the console lines printed, without the vertices. */
	private static String run(String... lines) {
		return Client.run(lines).replaceAll("\\[gl\\] vertex .*\n", "");
	}

	@Test
	void hudShowsVersionPlaceAndFps() {
		Minecraft.getMinecraft().thePlayer.posX = 12.345;
		try {
			assertTrue(run("#render").startsWith("[draw] 3,4 MCUtils Version: 1.2\n[draw] 2,3 MCUtils Version: 1.2\n"
					+ "[draw] 3,215 X: 12.3\n[draw] 2,214 X: 12.3\n[draw] 3,223 Y: 64.0\n[draw] 2,222 Y: 64.0\n"
					+ "[draw] 3,231 Z: 0.0\n[draw] 2,230 Z: 0.0\n[draw] 384,3 FPS: 60\n[draw] 383,2 FPS: 60\n"));
		} finally {
			Minecraft.getMinecraft().thePlayer.posX = 0;
		}
	}

	/** Frames in rows from 2,14, 100 wide; a title bar (its pin box at the right) and each component 12 high. */
	@Test
	void clickGuiButtonsToggleSlidersSetAndAPinnedFrameStays() {
		try {
			// the third frame, MOVEMENT: Flight its second button; the ninth, Flight, in the second row: its speed slider
			String gui = run("#key RSHIFT", "#click 210 44", "#click 256 225", "#click 300 215", "#render");
			assertTrue(gui.contains("[gl] color 0.0 0.5 1.0 0.6\n[draw] 208,40 Flight\n"), gui);
			assertTrue(gui.contains("[draw] 208,222 Flight Speed: 5\n"), gui);
			String out = run("#close", "#tick", "#status", "#render");
			assertTrue(out.contains(" flying=true flySpeed=0.5 "), out);
			// the modules on (Gui left out), then the pinned frame
			assertTrue(out.endsWith("FPS: 60\n[draw] 3,13 Flight\n[draw] 2,12 Flight\n[gl] color 0.1 0.1 0.1 0.8\n[draw] 208,210 Flight\n"
					+ "[gl] color 0.0 0.5 1.0 0.6\n[gl] color 0.2 0.2 0.2 0.6\n[gl] color 0.0 0.5 1.0 0.6\n[draw] 208,222 Flight Speed: 5\n"), out);
			assertTrue(run("#key F", "#status").contains(" flying=false "));
		} finally {
			run("#key RSHIFT", "#click 206 225", "#click 300 215", "#close");
			if (ModuleManager.getModules().stream().anyMatch(m -> m.getName().equals("Flight") && m.getState()))
				run("#key F");
			Minecraft.getMinecraft().thePlayer.capabilities.setFlySpeed(0.05F);
		}
	}
}
