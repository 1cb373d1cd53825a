/*
 * Calls loadFile on each save file in a fixed list, which holds one Alts file, when setup runs.
 */
package me.talsara.MTUtils.managers;

import java.util.Arrays;
import java.util.List;

import me.talsara.MTUtils.file.CustomFile;
import me.talsara.MTUtils.file.files.Alts;

/**
 * Loads the client's {@link CustomFile}s.
 */
public class FileManager {

	private final List<CustomFile> files = Arrays.<CustomFile>asList(new Alts());

	public void setup() {
		for (CustomFile file : files) {
			file.loadFile();
		}
	}
}
