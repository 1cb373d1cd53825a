package me.talsara.MTUtils.file.files;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;

import me.talsara.MTUtils.MTUtils;
import me.talsara.MTUtils.file.CustomFile;
import me.talsara.MTUtils.utils.Alt;

/**
 * Used for saving and loading the {@link Alt} data.
 * 
 */
public final class Alts extends CustomFile {

	/**
	 * Constructs a new {@code Alts} file named "alts".
	 */
	public Alts() {
		super("alts");
	}

	@Override
	public void loadFile() {
		try {
			BufferedReader bufferedReader = new BufferedReader(
					new FileReader(getFile()));
			String line;
			while ((line = bufferedReader.readLine()) != null) {
				if (line.contains("\t")) {
					line = line.replace("\t", "    ");
				}
				if (line.contains("    ")) {
					String[] parts = line.split("    ");
					String[] account = parts[1].split(":", -1);
					if (account.length == 2) {
						MTUtils.getAltManager().getContents().add(new Alt(account[0],
								account[1], parts[0]));
					} else {
						String pw = account[1];
						for (int i = 2; i < account.length; i++) {
							pw += ":" + account[i];
						}
						MTUtils.getAltManager().getContents().add(new Alt(account[0], pw,
								parts[0]));
					}
				} else {
					String[] account = line.split(":");
					if (account.length == 1) {
						MTUtils.getAltManager().getContents()
								.add(new Alt(account[0], ""));
					} else if (account.length == 2) {
						MTUtils.getAltManager().getContents().add(
								new Alt(account[0], account[1]));
					} else {
						String pw = account[1];
						for (int i = 2; i < account.length; i++) {
							pw += ":" + account[i];
						}
						MTUtils.getAltManager().getContents()
								.add(new Alt(account[0], pw));
					}
				}
			}
			bufferedReader.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void saveFile() {
		try {
			PrintWriter printWriter = new PrintWriter(getFile());
			for (Alt a : MTUtils.getAltManager().getContents()) {
				if (a.getMask().equals("")) {
					printWriter.println(a.getUsername() + ":" + a.getPassword());
				} else {
					printWriter.println(a.getMask() + "    " + a.getUsername()
							+ ":" + a.getPassword());
				}
			}
			printWriter.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}
}
