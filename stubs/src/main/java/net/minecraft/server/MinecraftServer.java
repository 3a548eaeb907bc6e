// Stand-in for Minecraft 1.12.2's net.minecraft.server.MinecraftServer: the server's worlds by dimension, its advancements and player list.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.server.management.PlayerList;
import net.minecraft.world.WorldServer;

public class MinecraftServer {
	private static MinecraftServer instance;
	private final Map<Integer, WorldServer> worlds = new TreeMap<>();
	private final AdvancementManager advancements = new AdvancementManager();
	private final PlayerList playerList = new PlayerList(this);

	// The one server of the stand-in game, made on first use.
	public static MinecraftServer instance() {
		if (instance == null) instance = new MinecraftServer();
		return instance;
	}

	public void addWorld(WorldServer world) { worlds.put(world.field_73011_w.getDimension(), world); }

	// The world of a dimension, made when first asked for.
	public WorldServer func_71218_a(int dimension) {
		WorldServer w = worlds.get(dimension);
		return w != null ? w : new WorldServer(this, dimension);
	}
	public WorldServer getWorld(int dimension) { return func_71218_a(dimension); }

	public List<WorldServer> worlds() { return new ArrayList<>(worlds.values()); }

	// Stand-in entry point: one tick of every world.
	public void tick() {
		for (WorldServer w : worlds()) w.tick();
	}

	public AdvancementManager func_191949_aK() { return advancements; }

	public PlayerList func_184103_al() { return playerList; }
}
