// Stand-in for Minecraft 1.12.2's net.minecraft.advancements.AdvancementManager: advancements read from assets/<domain>/advancements/<path>.json on the classpath.
package net.minecraft.advancements;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

public class AdvancementManager {
	private final Map<ResourceLocation, Advancement> loaded = new HashMap<>();

	@Nullable
	public Advancement func_192778_a(ResourceLocation id) {
		// Loads one file lazily on the first lookup and caches a miss as null; Minecraft loads
		// every advancement on reload.
		if (loaded.containsKey(id)) return loaded.get(id);
		Advancement a = null;
		try (InputStream in = AdvancementManager.class.getClassLoader().getResourceAsStream("assets/" + id.func_110624_b() + "/advancements/" + id.func_110623_a() + ".json")) {
			// Only the criteria names are kept; Minecraft also reads parent, display, rewards and
			// requirements.
			if (in != null) a = new Advancement(id, criteriaNames(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		loaded.put(id, a);
		return a;
	}

	// The keys of the top-level "criteria" object of the advancement's JSON.
	private static List<String> criteriaNames(String json) {
		List<String> names = new ArrayList<>();
		int depth = 0, criteriaDepth = -1;
		String lastString = null;
		for (int i = 0; i < json.length(); i++) {
			char c = json.charAt(i);
			if (c == '"') {
				int end = i + 1;
				while (json.charAt(end) != '"') end += json.charAt(end) == '\\' ? 2 : 1;
				lastString = json.substring(i + 1, end);
				i = end;
				int j = i + 1;
				while (Character.isWhitespace(json.charAt(j))) j++;
				if (json.charAt(j) == ':' && criteriaDepth >= 0 && depth == criteriaDepth + 1) names.add(lastString);
			} else if (c == '{' || c == '[') {
				if (depth == 1 && "criteria".equals(lastString) && c == '{') criteriaDepth = depth;
				depth++;
			} else if (c == '}' || c == ']') {
				depth--;
				if (depth == criteriaDepth) criteriaDepth = -2;
			}
		}
		return names;
	}
}
