package me.talsara.MTUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.main.Main;

/**
 * The stand-in client, started once per JVM as Main starts it, with stubs/world.txt and a new
 * game folder; console lines run through Main as typed at its console.
 */
public final class Client {

	public static final Path gameDir;

	static {
		try {
			gameDir = Files.createTempDirectory("client");
			Main.start(new String[] { "--gameDir", gameDir.toString(), "--world", "stubs/world.txt" });
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Runs the console lines, then waits the given milliseconds; what was printed meanwhile. */
	public static synchronized String runAndWait(long millis, String... lines) {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
		try {
			for (String line : lines) {
				Main.handle(line);
			}
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		} finally {
			System.setOut(out);
		}
		return bytes.toString(StandardCharsets.UTF_8);
	}

	public static String run(String... lines) {
		return runAndWait(0, lines);
	}

	/** Starts the client as the README does, in a new JVM with that game folder, types the lines at its console; what it printed. */
	public static String session(Path dir, String... lines) throws IOException, InterruptedException {
		Process client = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
				System.getProperty("java.class.path"), Main.class.getName(), "--gameDir", dir.toString(), "--world", "stubs/world.txt")
				.redirectErrorStream(true).start();
		client.getOutputStream().write((String.join("\n", lines) + "\n").getBytes(StandardCharsets.UTF_8));
		client.getOutputStream().close();
		String out = new String(client.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		client.waitFor();
		return out;
	}
}
