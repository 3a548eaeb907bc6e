// Stand-in for Minecraft 1.12.2's BlockRendererDispatcher: gives a model per block state and a model renderer that draws nothing.
package net.minecraft.client.renderer;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.IBakedModel;

public class BlockRendererDispatcher {
    private final BlockModelRenderer modelRenderer = new BlockModelRenderer();

    public IBakedModel func_184389_a(IBlockState state) {
        return new IBakedModel() {
        };
    }

    public BlockModelRenderer func_175019_b() {
        return modelRenderer;
    }
}
