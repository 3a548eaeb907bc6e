// Stand-in for Minecraft 1.12.2's net.minecraft.item.ItemHoe: tills grass, grass paths and dirt into farmland.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemHoe extends Item {
	protected Item.ToolMaterial field_77843_a;

	public ItemHoe(Item.ToolMaterial material) {
		this.field_77843_a = material;
		this.field_77777_bU = 1;
		func_77656_e(material.func_77997_a());
	}

	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		ItemStack stack = player.func_184586_b(hand);
		if (!player.func_175151_a(pos.func_177972_a(facing), facing, stack)) return EnumActionResult.FAIL;
		Block block = world.func_180495_p(pos).func_177230_c();
		// All dirt becomes farmland here, unlike Minecraft, which turns coarse dirt into plain
		// dirt.
		if (facing != EnumFacing.DOWN && world.func_180495_p(pos.func_177984_a()).func_185904_a() == Material.field_151579_a
				&& (block == Blocks.field_150349_c || block == Blocks.field_185774_da || block == Blocks.field_150346_d)) {
			if (!world.field_72995_K) {
				world.func_180501_a(pos, Blocks.field_150458_ak.func_176223_P(), 11);
				stack.func_77972_a(1, player);
			}
			return EnumActionResult.SUCCESS;
		}
		return EnumActionResult.PASS;
	}
}
