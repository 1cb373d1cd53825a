/*
 * Starts the client and checks a help page, the reply to an unknown command, the bind file made at
 * start-up, and the window title naming the world's player.
 */
package me.talsara.MTUtils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class StartTest {

	@Test
	void startsAndRunsAChatCommand() {
		String out = Client.run(".help 2", ".nosuch");
		assertTrue(out.startsWith("[chat] §b============= §6Help 2/3 §b=============\n[chat] §e Other Commands:\n"), out);
		assertTrue(out.contains("[chat] §e .help <#> - Display help page #\n[chat] Failed command. Type .help for command list\n"), out);
		assertTrue(Files.isRegularFile(Client.gameDir.resolve("MCUtils/Binds.txt")));
		assertEquals("MCUtils v1.2  (Steve)", org.lwjgl.opengl.Display.getTitle());
	}
}
