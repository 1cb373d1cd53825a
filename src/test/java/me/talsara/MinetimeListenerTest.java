/*
 * Checks the listener's printing against site pages under stubs/www, served by WebStandIn. main
 * must print the front page line for line. weblistener prints the newest update only while it is
 * "A moment ago", and otherwise prints "No New Updates...".
 */
package me.talsara;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.WebStandIn;

class MinetimeListenerTest {
	private static final Path SITE = Paths.get("stubs/www/www.minetime.com");

	@BeforeAll
	static void startWeb() throws Exception {
		WebStandIn.start();
	}

	/** The lines that run prints. */
	private static List<String> printed(Runnable run) {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Output is caught as UTF-8 and restored in finally, even if run throws.
		System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
		try {
			run.run();
		} finally {
			System.setOut(out);
		}
		return bytes.toString(StandardCharsets.UTF_8).lines().toList();
	}

	@Test
	void mainPrintsTheFrontPage() throws Exception {
		assertEquals(Files.readAllLines(SITE.resolve("index.html")), printed(() -> MinetimeListener.main(new String[0])));
	}

	@Test
	void weblistenerPrintsTheNewestUpdateWhenItIsAMomentOld() {
		assertEquals(List.of("Granite", "Season three starts on Saturday!"), printed(MinetimeListener::weblistener));
	}

	@Test
	void weblistenerPrintsNoNewUpdatesWhenTheNewestIsOlder(@TempDir Path www) throws Exception {
		Path page = www.resolve("www.minetime.com/recent-activity/index.html");
		Files.createDirectories(page.getParent());
		// The same page with its first "A moment ago" changed, so the newest update is older.
		Files.writeString(page, Files.readString(SITE.resolve("recent-activity/index.html")).replaceFirst("A moment ago", "3 minutes ago"));
		// The temporary folder is laid out as host name then path, like SITE.
		WebStandIn.start(www);
		try {
			assertEquals(List.of("No New Updates..."), printed(MinetimeListener::weblistener));
		} finally {
			// Serves the standard pages again for the other tests.
			WebStandIn.start();
		}
	}
}
