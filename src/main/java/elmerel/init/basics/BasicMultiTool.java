/*
 * A tool that harvests as a pickaxe, shovel and axe at its material's harvest level. It uses one
 * flat mining speed for every block it can harvest. Using it on a block hands the action to one of
 * two vanilla items, chosen by func_70093_af. Each hit on an entity costs one point of durability.
 */
package elmerel.init.basics;

import com.google.common.collect.Sets;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTool;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import elmerel.Main;
import elmerel.init.ItemsInit;
import elmerel.supporting.handler.IHasModel;

public class BasicMultiTool extends ItemTool implements IHasModel {

	public BasicMultiTool(String name, ToolMaterial material) {
		// An empty effective-block set is passed because the overrides below decide harvesting and
		// speed by harvest level instead. field_77862_b is the material stored by ItemTool's
		// constructor, so it is read only after super returns.
		super(1, -2.8f, material, Sets.newHashSet());
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(Main.CT_MOD);
		this.setHarvestLevel("pickaxe", this.field_77862_b.func_77996_d());
		this.setHarvestLevel("shovel", this.field_77862_b.func_77996_d());
		this.setHarvestLevel("axe", this.field_77862_b.func_77996_d());
		this.func_77656_e(this.field_77862_b.func_77997_a());
		ItemsInit.ITEMS.add(this);
	}

	@Override
	public void registerModels() {
		Main.proxy.registerItemRenderer(this, 0, "inventory");
	}

	@Override
	public boolean func_150897_b(IBlockState blockIn) {
		// Any block whose harvest level is at or below the material's is harvestable, whatever
		// tool the block expects. For example, a level-2 material harvests blocks of level 0 to 2.
		return blockIn.func_177230_c().getHarvestLevel(blockIn) <= this.field_77862_b.func_77996_d();
	}

	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		Item itemToUse;
		if (!player.func_70093_af()) {
			itemToUse = Items.field_151012_L;
		} else {
			itemToUse = Items.field_151047_v;
		}
		// The delegate item gets the same player, position, hand, face and hit coordinates, and
		// its result is returned unchanged.
		return itemToUse.func_180614_a(player, world, pos, hand, facing, hitX, hitY, hitZ);
	}

	@Override
	public float func_150893_a(ItemStack stack, IBlockState state) {
		// Blocks above the harvest level fall back to ItemTool's speed. Every other block gets
		// field_77864_a, whatever its type.
		if (state.func_177230_c().getHarvestLevel(state) > this.field_77862_b.func_77996_d()) {
			return super.func_150893_a(stack, state);
		}

		return this.field_77864_a;
	}

	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
		// One point of durability is spent per hit, and the method always returns true.
		stack.func_77972_a(1, attacker);
		return true;
	}

	@Override
	public boolean func_77616_k(ItemStack stack) {
		return getItemStackLimit(stack) == 1 && (stack.func_77958_k() < 0 || getItemStackLimit(stack) == 1);
	}
}
