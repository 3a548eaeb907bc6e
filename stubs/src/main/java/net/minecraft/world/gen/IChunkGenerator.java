// Stand-in for Minecraft 1.12.2's net.minecraft.world.gen.IChunkGenerator: a chunk generator (the stand-in world has no terrain).
package net.minecraft.world.gen;

public interface IChunkGenerator {
}
