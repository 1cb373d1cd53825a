package me.talsara;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

/**
 * Fetches a fixed web page and prints text from it to standard output.
 */
public class MinetimeListener {
	
	public static void main(String[] args) {
		printHomePage();
	}
	
	/**
	 * Prints the page line by line. Any failure while connecting or reading prints only Failed...
	 */
	public static void printHomePage() {
		try {
			URL url = new URL("https://www.minetime.com");
			
			// create our text stream
			URLConnection conn = url.openConnection();
			try (BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()))) {
				String inputLine = null;
				while((inputLine = in.readLine()) != null) {
					System.out.println(inputLine);
				}
			}
		} catch(Exception e) {
			System.out.println("Failed...");
		}
	}
	
	public static void weblistener() {
		try {
			URL url = new URL("https://www.minetime.com/recent-activity/");
			
			// create our text stream
			URLConnection conn = url.openConnection();
			BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		
			// get lines from file
			String inputLine;
			int loop = 0;
			boolean new_update = false;
			
			String data = null;
			String author = null;
			
			while ((inputLine = in.readLine()) != null) {		
				// get update author
				if(loop == 1) {
					// The author is the attribute's value, up to the closing quote. If the line lacks
					// the attribute, the cut goes wrong or substring throws and the catch prints Failed...
					int authorIndex = inputLine.indexOf("data-author=\"") + 13;
					author = inputLine.substring(authorIndex, inputLine.indexOf('"', authorIndex));
				}
				
				// get update data
				if(loop == 8) {
					data = inputLine;
				}
				
				// skip lines, counting each one
				if(loop > 0 && loop < 11) { loop++; continue; }
				
				// section loop
				if(loop == 11) {
					if(inputLine.contains("A moment ago")) {
						// newest update posted
						new_update = true;
					} else {
						// not a new update posted
						new_update = false;
					}
				}
				
				// put here so loop will SKIP first section; from then on every line counts
				if(loop > 0 || inputLine.contains("<ol class=\"eventList\">")) {
					loop++;
				}
			}
			in.close();
			
			// Only a section marked A moment ago counts as new. Otherwise the author and data are
			// not printed.
			if(new_update) {
				System.out.println(author);
				System.out.println(data);
			} else {
				System.out.println("No New Updates...");
			}
		} catch(Exception e) {
			System.out.println("Failed...");
		}
	}
}
