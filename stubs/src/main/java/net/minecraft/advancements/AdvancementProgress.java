// Stand-in for Minecraft 1.12.2's net.minecraft.advancements.AdvancementProgress: which criteria of an advancement a player has.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
	private final List<String> criteria;
	private final Set<String> obtained = new LinkedHashSet<>();

	public AdvancementProgress(List<String> criteria) { this.criteria = criteria; }

	/**
	 * Needs every criterion; Minecraft needs one criterion from each requirement group.
	 */
	public boolean func_192105_a() { return !criteria.isEmpty() && obtained.containsAll(criteria); }

	public Iterable<String> func_192107_d() {
		List<String> left = new ArrayList<>(criteria);
		left.removeAll(obtained);
		return left;
	}

	public boolean func_192109_a(String criterion) { return criteria.contains(criterion) && obtained.add(criterion); }
}
