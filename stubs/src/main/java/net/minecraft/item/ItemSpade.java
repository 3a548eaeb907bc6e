// Stand-in for Minecraft 1.12.2's net.minecraft.item.ItemSpade: the "shovel" tool class; used on grass it makes a grass path.
package net.minecraft.item;

import java.util.Collections;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemSpade extends ItemTool {
	public ItemSpade(Item.ToolMaterial material) {
		// An empty effective-block set is passed here, unlike Minecraft, whose shovel lists dirt,
		// sand, gravel and more.
		super(1.5F, -3.0F, material, Collections.emptySet());
		setHarvestLevel("shovel", material.func_77996_d());
	}

	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		ItemStack stack = player.func_184586_b(hand);
		if (!player.func_175151_a(pos.func_177972_a(facing), facing, stack)) return EnumActionResult.FAIL;
		if (facing != EnumFacing.DOWN && world.func_180495_p(pos.func_177984_a()).func_185904_a() == Material.field_151579_a
				&& world.func_180495_p(pos).func_177230_c() == Blocks.field_150349_c) {
			if (!world.field_72995_K) {
				world.func_180501_a(pos, Blocks.field_185774_da.func_176223_P(), 11);
				stack.func_77972_a(1, player);
			}
			return EnumActionResult.SUCCESS;
		}
		return EnumActionResult.PASS;
	}
}
