// Stand-in for Minecraft 1.12.2's IBakedModel: the baked model of one block state.
package net.minecraft.client.renderer.block.model;

public interface IBakedModel {
}
