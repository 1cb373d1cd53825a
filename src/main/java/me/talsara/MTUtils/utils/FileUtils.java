/*
 * Reads and writes whole text files as UTF-8 lines through java.nio.file.Files; both methods catch
 * I/O errors instead of throwing them.
 */
package me.talsara.MTUtils.utils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileUtils {

	/** The file's lines; none when it cannot be read. */
	public static List<String> readFile(File file) {
		try {
			return Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			return new ArrayList<String>();
		}
	}

	public static void writeFile(File file, String[] lines) {
		try {
			// Files.write creates or truncates the file; on failure only the stack trace is
			// printed and the caller is not told.
			Files.write(file.toPath(), Arrays.asList(lines), StandardCharsets.UTF_8);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
