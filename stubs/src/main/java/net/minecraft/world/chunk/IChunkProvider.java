// Stand-in for Minecraft 1.12.2's net.minecraft.world.chunk.IChunkProvider: a chunk provider (the stand-in world keeps no chunks).
package net.minecraft.world.chunk;

public interface IChunkProvider {
}
