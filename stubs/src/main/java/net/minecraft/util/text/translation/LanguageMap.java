// Stand-in for Minecraft 1.12.2's net.minecraft.util.text.translation.LanguageMap: the en_us.lang entries of every assets/<domain>/lang in the classpath's directories.
package net.minecraft.util.text.translation;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

public class LanguageMap {
	private static LanguageMap instance;
	private final Map<String, String> entries = new HashMap<>();

	public static synchronized LanguageMap getInstance() {
		if (instance == null) instance = new LanguageMap();
		return instance;
	}

	private LanguageMap() {
		try {
			Enumeration<URL> roots = LanguageMap.class.getClassLoader().getResources("assets");
			while (roots.hasMoreElements()) {
				URL url = roots.nextElement();
				if (url.getProtocol().equals("file")) {
					try (DirectoryStream<Path> domains = Files.newDirectoryStream(Paths.get(url.toURI()))) {
						for (Path d : domains) {
							Path lang = d.resolve("lang/en_us.lang");
							if (Files.isRegularFile(lang)) load(Files.newInputStream(lang));
						}
					}
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException(e);
		}
	}

	private void load(InputStream in) throws IOException {
		try (InputStream s = in) {
			for (String line : new String(s.readAllBytes(), StandardCharsets.UTF_8).split("\r?\n")) {
				int eq = line.indexOf('=');
				// Values are kept as written; the game's class turns numeric %d and %f
				// placeholders into %s, so here they fail on other argument types and give the
				// Format error text.
				if (!line.isEmpty() && line.charAt(0) != '#' && eq > 0) entries.put(line.substring(0, eq), line.substring(eq + 1));
			}
		}
	}

	public synchronized String func_74805_b(String key) { return entries.getOrDefault(key, key); }

	public synchronized String func_74803_a(String key, Object... args) {
		String s = func_74805_b(key);
		try {
			return String.format(s, args);
		} catch (IllegalFormatException e) {
			return "Format error: " + s;
		}
	}

	public synchronized boolean func_94520_b(String key) { return entries.containsKey(key); }
}
