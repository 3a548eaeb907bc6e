// Stand-in for Minecraft 1.12.2's net.minecraft.world.WorldServer: the server world. `new WorldServer(0)` makes the overworld; `tick()` advances it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerChunkMap;
import net.minecraft.util.EnumParticleTypes;

public class WorldServer extends World {
	private final MinecraftServer server;
	private final PlayerChunkMap playerChunkMap = new PlayerChunkMap(this);
	private final List<Runnable> scheduledTasks = new ArrayList<>();

	public WorldServer(int dimension) {
		this(MinecraftServer.instance(), dimension);
	}

	public WorldServer(MinecraftServer server, int dimension) {
		super(dimension, false);
		this.server = server;
		server.addWorld(this);
	}

	public MinecraftServer func_73046_m() { return server; }

	public PlayerChunkMap func_184164_w() { return playerChunkMap; }

	// Work handed over from another thread (a message handler's) waits for the next tick.
	public void func_152344_a(Runnable task) { scheduledTasks.add(task); }

	// The tick first runs the scheduled tasks, as the server's does.
	public void tick() {
		while (!scheduledTasks.isEmpty()) scheduledTasks.remove(0).run();
		super.tick();
	}

	@Nullable
	public Entity func_175733_a(UUID id) {
		for (Entity e : field_72996_f) if (id.equals(e.func_110124_au())) return e;
		return null;
	}

	public void func_175739_a(EnumParticleTypes type, double x, double y, double z, int count, double dx, double dy, double dz, double speed, int... params) {}
	public void spawnParticle(EnumParticleTypes type, double x, double y, double z, int count, double dx, double dy, double dz, double speed, int... params) {}
}
