/*
 * Extends the pickaxe so that starting to break a block also clears nearby blocks in a flat area
 * across the face the player is looking at. onBlockStartBreak ray-traces up to 10 blocks from the
 * player to find which face was hit. It passes the position and that face to breakOtherBlock.
 * breakOtherBlock builds an offset box and hands it to HammerRangeDestroy, which removes only
 * blocks whose material is in MATERIALS.
 */
package elmerel.init.basics;

import java.util.Arrays;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3i;
import net.minecraft.world.World;

import elmerel.supporting.handler.HammerRangeDestroy;

public class BasicHammer extends BasicPickaxe {

	/**
	 * These are the six materials the hammer will area-break. Both the block being broken and
	 * every block removed from the box must match one of them.
	 */
	private static final List<Material> MATERIALS = Arrays.asList(Material.field_151576_e, Material.field_151573_f, Material.field_151588_w, Material.field_151592_s, Material.field_76233_E, Material.field_151574_g);

	public BasicHammer(String name, ToolMaterial material) {
		super(name, material);
	}

	@Override
	public boolean onBlockStartBreak(ItemStack stack, BlockPos pos, EntityPlayer player) {
		RayTraceResult raycast = HammerRangeDestroy.raytraceFromEntity(player.field_70170_p, player, true, 10.0D);
		// Area breaking runs only when field_72995_K is false and the ray trace hit something. It
		// is skipped when func_70093_af is true.
		if (!player.field_70170_p.field_72995_K && raycast != null) {
			if (!player.func_70093_af()) {
				this.breakOtherBlock(player, stack, pos, 1, raycast.field_178784_b);
			}
		}
		// Returning false lets the normal single-block break go ahead for pos itself.
		return false;
	}

	public void breakOtherBlock(EntityPlayer player, ItemStack stack, BlockPos pos, int level, EnumFacing side) {
		World world = player.field_70170_p;
		Material mat = world.func_180495_p(pos).func_185904_a();
		if (!MATERIALS.contains(mat)) {
			return;
		}
		if (world.func_175623_d(pos)) {
			return;
		}
		EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, stack);
		boolean silk = EnchantmentHelper.func_77506_a(Enchantments.field_185306_r, stack) > 0;
		// An axis is spread across only when the hit face's direction is zero on it, so the box
		// lies flat in the face's plane.
		boolean doX = side.func_82601_c() == 0;
		boolean doY = side.func_96559_d() == 0;
		boolean doZ = side.func_82599_e() == 0;
		int range = level;
		int rangeY = Math.max(1, range);
		// Worked example with level 1 and a face whose direction is only on z: x runs -1..1 and y
		// runs -1..1, because rangeY*2-1 = 1. z stays 0, which gives a 3x3 area.
		Vec3i beginDiff = new Vec3i(doX ? -range : 0, doY ? -1 : 0, doZ ? -range : 0);
		Vec3i endDiff = new Vec3i(doX ? range : 0, doY ? rangeY * 2 - 1 : 0, doZ ? range : 0);
		HammerRangeDestroy.removeBlocksInIteration(player, stack, world, pos, beginDiff, endDiff, (state) -> MATERIALS.contains(state.func_185904_a()), false);
	}

}
