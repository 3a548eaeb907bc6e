// Stand-in for Minecraft 1.12.2's net.minecraft.util.CooldownTracker: per-item cooldowns of a player, counted in player ticks.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.item.Item;

public class CooldownTracker {
	private final Map<Item, Integer> endTicks = new HashMap<>();
	private int ticks;

	public boolean func_185141_a(Item item) { return endTicks.containsKey(item); }

	public void func_185144_a() {
		ticks++;
		endTicks.values().removeIf(end -> end <= ticks);
	}

	public void func_185145_a(Item item, int duration) {
		if (duration > 0) endTicks.put(item, ticks + duration);
		else endTicks.remove(item);
	}
}
