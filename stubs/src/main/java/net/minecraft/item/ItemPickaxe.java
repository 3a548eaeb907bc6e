// Stand-in for Minecraft 1.12.2's net.minecraft.item.ItemPickaxe: the "pickaxe" tool class, fast on rock, iron and anvils.
package net.minecraft.item;

import java.util.Collections;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

public class ItemPickaxe extends ItemTool {
	public ItemPickaxe(Item.ToolMaterial material) {
		// An empty effective-block set is passed here, unlike Minecraft, whose pickaxe lists
		// stone, ores and more.
		super(1.0F, -2.8F, material, Collections.emptySet());
		setHarvestLevel("pickaxe", material.func_77996_d());
	}

	public boolean func_150897_b(IBlockState state) {
		String tool = state.func_177230_c().getHarvestTool(state);
		if (tool != null) return tool.equals("pickaxe") && state.func_177230_c().getHarvestLevel(state) <= field_77862_b.func_77996_d();
		Material m = state.func_185904_a();
		return m == Material.field_151576_e || m == Material.field_151573_f || m == Material.field_151574_g;
	}

	public float func_150893_a(ItemStack stack, IBlockState state) {
		Material m = state.func_185904_a();
		return m == Material.field_151576_e || m == Material.field_151573_f || m == Material.field_151574_g ? field_77864_a : super.func_150893_a(stack, state);
	}
}
