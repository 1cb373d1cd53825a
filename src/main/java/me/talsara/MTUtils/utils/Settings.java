package me.talsara.MTUtils.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;

import me.talsara.MTUtils.managers.ModuleManager;
import me.talsara.MTUtils.module.Module;

/**
 * Which modules are on, saved as "NAME = true/false" lines in {@code Settings.txt}.
 */
public class Settings
{
	public static void save(Writer writer) {
		PrintWriter out = new PrintWriter(writer);
		for (Module m : ModuleManager.getModules()) {
			out.println(m.getName() + " = " + m.getState());
		}
		out.close();
	}

	/**
	 * Sets the saved states again through the modules' toggle hooks, as the key does; when silent is true the
	 * states are set without them.
	 */
	public static void read(Reader reader, boolean silent) {
		try (BufferedReader in = new BufferedReader(reader)) {
			String text;
			while ((text = in.readLine()) != null) {
				int index = text.indexOf(" = ");
				if (index < 0) {
					continue;
				}
				boolean state = Boolean.parseBoolean(text.substring(index + 3));
				for (Module m : ModuleManager.getModules()) {
					if (m.getName().equalsIgnoreCase(text.substring(0, index)) && m.getState() != state) {
						m.setState(state, !silent);
					}
				}
			}
		} catch (IOException e) {}
	}
}
