/*
 * Defines a block that always carries a TileAlchemicalPedestal and lets players put items into it
 * or take them out of it. All interaction happens on the server in func_180639_a, and each change
 * is followed by dispatching the tile to nearby players. The two boolean state properties live
 * only in block states built at runtime: metadata always maps back to the default state, and the
 * renderer sets each flag true only to pick a circle model.
 */
package elmerel.init.blocks.alchemical_pedestal;

import javax.annotation.Nonnull;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import elmerel.init.basics.BasicBlocks;
import elmerel.init.blocks.TileSimpleInventory;
import elmerel.init.blocks.alchemical_pedestal.helper.InventoryHelper;
import elmerel.init.blocks.alchemical_pedestal.helper.VanillaPacketDispatcher;

public class AlchemicalPedestal extends BasicBlocks {

	/**
	 * Both flags start false in the default state the constructor sets, and they are never written
	 * to metadata, since func_176201_c always returns 0.
	 */
	public static PropertyBool HAS_CIRCLE_UP = PropertyBool.func_177716_a("has_circle_up");
	public static PropertyBool HAS_CIRCLE_DOWN = PropertyBool.func_177716_a("has_circle_down");

	public AlchemicalPedestal(String name, Material material, float hardness, float resistance, String toolClass, int level, SoundType soundtype) {
		super(name, material, hardness, resistance, toolClass, level, soundtype);
		this.func_180632_j(this.func_176194_O().func_177621_b().func_177226_a(HAS_CIRCLE_UP, false).func_177226_a(HAS_CIRCLE_DOWN, false));
	}

	@Override
	public boolean hasTileEntity(IBlockState state) {
		return true;
	}

	@Nonnull
	@Override
	public TileEntity createTileEntity(@Nonnull World world, @Nonnull IBlockState state) {
		return new TileAlchemicalPedestal();
	}

	@Override
	public boolean func_149637_q(IBlockState state) {
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos) {
		// Narrower than a full block, x and z run from 0.09 to 0.91, leaving 0.09 on each side,
		// while the height covers the full 0 to 1.
		return new AxisAlignedBB(0.09D, 0.0D, 0.09D, 0.91D, 1.0D, 0.91D);
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float x, float y, float z) {
		// On the client this returns true at once, so only the server changes the tile.
		if (world.field_72995_K) {
			return true;
		}

		TileAlchemicalPedestal tAP = (TileAlchemicalPedestal) world.func_175625_s(pos);
		ItemStack stack = player.func_184586_b(hand);

		// With func_70093_af true, items are withdrawn only while getTimeCraft() is 0; during a
		// craft the call falls through to false. An empty held stack without func_70093_af also
		// ends in false.
		if (player.func_70093_af()) {
			if (tAP.getTimeCraft() == 0) {
				InventoryHelper.withdrawFromInventory(tAP, player);
				VanillaPacketDispatcher.dispatchTEToNearbyPlayers(tAP);
				return true;
			}
		} else if (!stack.func_190926_b()) {
			// The tile is dispatched whether or not addItem accepted the stack, and its result is
			// returned as is.
			boolean result = tAP.addItem(player, stack, hand);
			VanillaPacketDispatcher.dispatchTEToNearbyPlayers(tAP);
			return result;
		}

		return false;
	}

	@Override
	public void func_180663_b(@Nonnull World world, @Nonnull BlockPos pos, @Nonnull IBlockState state) {
		TileSimpleInventory inv = (TileSimpleInventory) world.func_175625_s(pos);
		// The inventory is dropped before the super call runs.
		InventoryHelper.dropInventory(inv, world, state, pos);
		super.func_180663_b(world, pos, state);
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// Every meta value gives the default state, so both circle flags read false after a state
		// is rebuilt from metadata.
		return this.func_176223_P();
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return 0;
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] {HAS_CIRCLE_UP, HAS_CIRCLE_DOWN});
	}
	
}
