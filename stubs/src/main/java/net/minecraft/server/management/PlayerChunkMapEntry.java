// Stand-in for Minecraft 1.12.2's net.minecraft.server.management.PlayerChunkMapEntry: a chunk's watching players, to whom packets go.
package net.minecraft.server.management;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.Packet;
import net.minecraft.world.WorldServer;

public class PlayerChunkMapEntry {
	private final WorldServer world;
	private final int chunkX, chunkZ;

	public PlayerChunkMapEntry(WorldServer world, int chunkX, int chunkZ) {
		this.world = world;
		this.chunkX = chunkX;
		this.chunkZ = chunkZ;
	}

	static boolean watches(EntityPlayer p, int chunkX, int chunkZ) {
		return Math.abs(((int) Math.floor(p.field_70165_t) >> 4) - chunkX) <= PlayerChunkMap.VIEW_DISTANCE
				&& Math.abs(((int) Math.floor(p.field_70161_v) >> 4) - chunkZ) <= PlayerChunkMap.VIEW_DISTANCE;
	}

	/**
	 * Finds watchers by distance on each call; the game sends to its tracked players once the
	 * chunk has been sent.
	 */
	public void func_187267_a(Packet<?> packet) {
		for (EntityPlayer p : world.field_73010_i)
			if (p instanceof EntityPlayerMP && watches(p, chunkX, chunkZ)) ((EntityPlayerMP) p).field_71135_a.func_147359_a(packet);
	}
}
