// Stand-in for Forge 14.23's Loader: answers which mods are present (the mod and the integrations' hosts).
package net.minecraftforge.fml.common;

import java.util.*;

public class Loader {
	static final Set<String> MODS = new HashSet<>(Arrays.asList("minecraft", "forge", "jei", "patchouli", "crafttweaker", "mtlib"));

	public static boolean isModLoaded(String modid) {
		return MODS.contains(modid);
	}
}
