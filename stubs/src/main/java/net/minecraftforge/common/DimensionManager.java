// Stand-in for Forge 14.23's DimensionManager: the registered dimension ids and their server worlds (made on first use by the server).
package net.minecraftforge.common;

import java.util.*;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldServer;

public class DimensionManager {
	private static final Map<Integer, DimensionType> dimensions = new HashMap<>();

	static {
		for (DimensionType type : DimensionType.values()) registerDimension(type.func_186068_a(), type);
	}

	public static void registerDimension(int id, DimensionType type) {
		if (dimensions.containsKey(id)) throw new IllegalArgumentException("Dimension " + id + " is already registered");
		dimensions.put(id, type);
	}

	public static boolean isDimensionRegistered(int dim) {
		return dimensions.containsKey(dim);
	}

	public static DimensionType getProviderType(int dim) {
		if (!dimensions.containsKey(dim)) throw new IllegalArgumentException("Could not get provider type for dimension " + dim + ", does not exist");
		return dimensions.get(dim);
	}

	/**
	 * This goes through the server, which may make the world; Forge's getWorld gives null for a
	 * registered dimension that is not loaded.
	 */
	public static WorldServer getWorld(int id) {
		return isDimensionRegistered(id) ? MinecraftServer.instance().func_71218_a(id) : null;
	}

	public static WorldServer[] getWorlds() {
		return MinecraftServer.instance().worlds().toArray(new WorldServer[0]);
	}
}
