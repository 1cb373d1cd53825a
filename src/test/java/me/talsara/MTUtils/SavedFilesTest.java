/*
 * Checks that the client saves its data to files and reads them back. The first test runs two
 * sessions on one temporary folder: the first sets lists, binds and module states, and the second
 * checks they return. The second test parses alts.txt lines of several shapes, then deletes the
 * file and checks that setup recreates it empty without printing a trace.
 */
package me.talsara.MTUtils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import me.talsara.MTUtils.utils.Alt;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SavedFilesTest {

	@Test
	void listsBindsAndModuleStatesAreKeptAcrossARestart(@TempDir Path dir) throws Exception {
		// G is bound to Flight, so the three presses turn on Flight, Highlighter (by its own key)
		// and PlayerESP. #quit then ends the session before the second one starts on the same
		// folder.
		Client.session(dir, ".friend add Bob", ".enemy add Eve", ".hl add creeper", ".bind flight g", ".bind playeresp p", "#key G", "#key H", "#key P", "#quit");
		String out = Client.session(dir, ".friend list", ".enemy list", ".hl list", "#render", "#key G", "#render");
		assertTrue(out.contains("§dt§f =========\n[chat] §6Bob\n"), out);
		assertTrue(out.contains("§4t§f =========\n[chat] §6Eve\n"), out);
		assertTrue(out.contains("§dt§f ===========\n[chat] §6creeper\n"), out);
		assertTrue(out.contains("Highlighter has been activated!"), "the saved states go through the toggle hooks");
		// The start of the second HUD draw, so the text before it belongs to the first #render.
		int second = out.lastIndexOf("MCUtils Version");
		assertTrue(out.substring(0, second).contains("[draw] 2,22 PlayerESP\n[draw] 3,33 Flight\n"), out);
		assertTrue(out.substring(0, second).contains("[gl] vertex 0.6 1.9 -0.4\n"), "the restored PlayerESP draws a box around Bob");
		assertFalse(out.substring(second).contains(" Flight\n"), "G still toggles Flight");
		assertFalse(out.contains("Sprint"));
	}

	@Test
	void everyAltsLineIsReadIntoTheAltManager() throws Exception {
		// Unlike the first test, this uses the shared game folder.
		Path alts = Client.gameDir.resolve("MCUtils/alts.txt");
		Files.write(alts, List.of("user:pass", "colon:pa:ss", "Main    masked:secret", "Tab\ttabbed:pw", "Empty    nopass:"));
		MTUtils.getAltManager().setup();
		MTUtils.getFileManager().setup();
		StringBuilder read = new StringBuilder();
		for (Alt alt : MTUtils.getAltManager().getContents()) {
			read.append(alt.getMask()).append('|').append(alt.getUsername()).append('|').append(alt.getPassword()).append(' ');
		}
		// Only the first colon splits, so "colon:pa:ss" keeps pa:ss as its password. A line with
		// no mask gives an empty mask, shown here as nothing before the first |.
		assertEquals("|user|pass |colon|pa:ss Main|masked|secret Tab|tabbed|pw Empty|nopass| ", read.toString());

		Files.delete(alts);
		PrintStream err = System.err;
		ByteArrayOutputStream trace = new ByteArrayOutputStream();
		System.setErr(new PrintStream(trace, true));
		try {
			MTUtils.getAltManager().setup();
			MTUtils.getFileManager().setup();
		} finally {
			System.setErr(err);
		}
		// Nothing on standard error means no stack trace was printed while setting up with the
		// file missing.
		assertEquals("", trace.toString());
		assertEquals(0, Files.size(alts));
		assertTrue(MTUtils.getAltManager().getContents().isEmpty());
	}
}
