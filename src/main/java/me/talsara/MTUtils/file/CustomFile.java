package me.talsara.MTUtils.file;

import java.io.File;
import java.io.IOException;

import me.talsara.MTUtils.MTUtils;

/**
 * A named file in the save folder ({@code NAME.txt}), made empty when missing.
 */
public abstract class CustomFile {

	private final String name;

	public CustomFile(String name) {
		this.name = name;
	}

	public File getFile() {
		final File file = new File(MTUtils.getSaveDir(), name + ".txt");
		if (!file.exists()) {
			try {
				file.createNewFile();
			}
			catch (IOException ex) {}
		}
		return file;
	}

	public abstract void loadFile();

	public abstract void saveFile();
}
