// Stand-in for Minecraft 1.12.2's net.minecraft.world.GameRules: game rules by name, as strings.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
	private final Map<String, String> rules = new HashMap<>();

	public GameRules() {
		rules.put("keepInventory", "false");
		rules.put("doTileDrops", "true");
		rules.put("doMobLoot", "true");
		rules.put("mobGriefing", "true");
	}

	public void func_82764_b(String rule, String value) { rules.put(rule, value); }
	public boolean func_82766_b(String rule) { return Boolean.parseBoolean(rules.get(rule)); }
}
