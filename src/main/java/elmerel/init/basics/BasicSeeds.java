/*
 * Seed item tied to one bush plant. On use it places the plant's default state on the block above
 * the clicked top face when every check passes, uses up one seed and returns SUCCESS; otherwise it
 * returns FAIL. It appends itself to ItemsInit.ITEMS.
 */
package elmerel.init.basics;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemSeeds;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import elmerel.Main;
import elmerel.init.ItemsInit;
import elmerel.supporting.handler.IHasModel;

/**
 * Seeds that plant crops on top of soil.
 */
public class BasicSeeds extends ItemSeeds implements IHasModel {

	private final BlockBush crops;

	public BasicSeeds(String name, Block crops, Block soil) {
		super(crops, soil);
		// The cast throws ClassCastException for a crop that is not a BlockBush, so only bush
		// plants can be passed, even though ItemSeeds still receives the crop as a Block.
		this.crops = (BlockBush) crops;
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(Main.CT_MOD);
		ItemsInit.ITEMS.add(this);
	}

	/**
	 * Forge's ItemSeeds ignores the soil and plants on farmland only, so the seeds plant where their
	 * own plant may stand.
	 */
	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		ItemStack stack = player.func_184586_b(hand);
		BlockPos up = pos.func_177984_a();
		// && stops at the first false check, so the player, world and plant tests on the block
		// above run only when the top face was clicked; the plant test uses the same default state
		// that gets placed.
		if (facing == EnumFacing.UP && player.func_175151_a(up, facing, stack) && world.func_175623_d(up) && crops.func_180671_f(world, up, crops.func_176223_P())) {
			world.func_175656_a(up, crops.func_176223_P());
			// A seed is used only on this path; FAIL leaves the stack untouched.
			stack.func_190918_g(1);
			return EnumActionResult.SUCCESS;
		}
		return EnumActionResult.FAIL;
	}

	@Override
	public void registerModels() {
		Main.proxy.registerItemRenderer(this, 0, "inventory");
	}
}
