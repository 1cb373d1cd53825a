/*
 * Stands in for the web servers that these machines cannot reach: api.mojang.com, minecraft.net and
 * www.minetime.com (https on 127.0.0.1:443) and prefix-server.example (http on 127.0.0.1:80). One
 * server tells the sites apart by the Host header and answers from the folder stubs/www: the profile
 * look-ups from accounts.txt (a line: uuid, paid true/false, names oldest first), every other path
 * from the file HOST/PATH. Start: java -cp target/classes standin.WebStandIn (runs until killed).
 * Clients run with -Djdk.net.hosts.file=stubs/hosts -Djavax.net.ssl.trustStore=stubs/standin.p12
 * -Djavax.net.ssl.trustStorePassword=standin. stubs/standin.p12 was made once with:
 *   keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 36500 -dname CN=standin
 *     -ext SAN=dns:api.mojang.com,dns:minecraft.net,dns:www.minetime.com
 *     -storetype PKCS12 -keystore stubs/standin.p12 -storepass standin
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class WebStandIn {
	/** The folder served from; read afresh on every request. */
	private static volatile Path www;
	private static boolean started;

	public static void main(String[] args) throws Exception {
		start();
	}

	/** Starts the servers once per JVM (a later call starts nothing more), serving from stubs/www. */
	public static void start() throws Exception {
		start(Paths.get("stubs/www"));
	}

	/** As start(), serving from the folder www; a later call only changes the folder. */
	public static synchronized void start(Path folder) throws Exception {
		www = folder;
		if (started) {
			return;
		}
		char[] password = "standin".toCharArray();
		KeyStore store = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream("stubs/standin.p12")) {
			store.load(in, password);
		}
		KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keys.init(store, password);
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(keys.getKeyManagers(), null, null);
		HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
		https.setHttpsConfigurator(new HttpsConfigurator(ssl));
		HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		for (HttpServer server : new HttpServer[] { https, http }) {
			server.createContext("/", WebStandIn::answer);
			server.start();
		}
		started = true;
	}

	private static void answer(HttpExchange ex) throws IOException {
		String host = ex.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "").toLowerCase();
		String path = ex.getRequestURI().getPath();
		String query = ex.getRequestURI().getQuery();
		String body;
		if (host.equals("api.mojang.com") && path.startsWith("/users/profiles/minecraft/")) {
			// the current holder of the name, or with ?at=0 the account that had it first
			String[] a = account(path.substring(26), "at=0".equals(query) ? 2 : -1);
			body = a == null ? null : "{\"id\":\"" + a[0] + "\",\"name\":\"" + a[a.length - 1] + "\"}";
		} else if (host.equals("api.mojang.com") && path.matches("/user/profiles/[^/]+/names")) {
			String[] a = account(path.split("/")[3], 0);
			StringBuilder list = new StringBuilder("[");
			for (int i = 2; a != null && i < a.length; i++) {
				// each change 30 days after the one before, from 1 January 2015
				list.append(i > 2 ? "," : "").append("{\"name\":\"").append(a[i]).append('"')
						.append(i > 2 ? ",\"changedToAt\":" + (1420070400000L + (i - 2) * 2592000000L) : "").append('}');
			}
			body = a == null ? null : list + "]";
		} else if (host.equals("minecraft.net") && path.equals("/haspaid.jsp")) {
			String[] a = account(query != null && query.startsWith("user=") ? query.substring(5) : "", -1);
			body = String.valueOf(a != null && a[1].equals("true"));
		} else {
			Path file = www.resolve(host + path);
			if (Files.isDirectory(file)) {
				file = file.resolve("index.html");
			}
			send(ex, Files.isRegularFile(file) ? 200 : 404, Files.isRegularFile(file) ? Files.readAllBytes(file) : null);
			return;
		}
		send(ex, body == null ? 204 : 200, body == null ? null : body.getBytes(StandardCharsets.UTF_8));
	}

	/** The account (uuid, paid, names...) whose field at (from the end if negative) is value, any case; null if none. */
	private static String[] account(String value, int at) throws IOException {
		for (String line : Files.readAllLines(www.resolve("accounts.txt"))) {
			String[] a = line.trim().split("\\s+");
			if (a.length > 2 && !a[0].startsWith("#") && a[at < 0 ? a.length + at : at].equalsIgnoreCase(value)) {
				return a;
			}
		}
		return null;
	}

	private static void send(HttpExchange ex, int code, byte[] body) throws IOException {
		ex.sendResponseHeaders(code, body == null ? -1 : body.length);
		if (body != null) {
			ex.getResponseBody().write(body);
		}
		ex.close();
	}
}
