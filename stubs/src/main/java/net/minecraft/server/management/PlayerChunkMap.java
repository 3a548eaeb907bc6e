// Stand-in for Minecraft 1.12.2's net.minecraft.server.management.PlayerChunkMap: which players watch a chunk.
package net.minecraft.server.management;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.WorldServer;

public class PlayerChunkMap {
	static final int VIEW_DISTANCE = 10;
	private final WorldServer world;

	public PlayerChunkMap(WorldServer world) { this.world = world; }

	// An entry only while some player of the world is within view distance of the chunk.
	@Nullable
	public PlayerChunkMapEntry func_187301_b(int chunkX, int chunkZ) {
		for (EntityPlayer p : world.field_73010_i)
			if (p instanceof EntityPlayerMP && PlayerChunkMapEntry.watches(p, chunkX, chunkZ)) return new PlayerChunkMapEntry(world, chunkX, chunkZ);
		return null;
	}
}
