// Stand-in for Minecraft 1.12.2's RenderItem: item drawing that draws nothing but keeps the stacks it was given.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;

public class RenderItem {
    public final List<ItemStack> drawn = new ArrayList<>();

    public void func_181564_a(ItemStack stack, ItemCameraTransforms.TransformType type) {
        drawn.add(stack);
    }
}
