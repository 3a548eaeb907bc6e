/*
 * A bush block that adds itself and its item form to the mod's registration lists when
 * constructed, reports a fixed narrow box as its bounds, and places a TileGlaxionPlant at its
 * position, which holds the per-tick behaviour.
 */
package elmerel.init.blocks.plant.glaxion;

import javax.annotation.Nonnull;

import net.minecraft.block.BlockBush;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import elmerel.Main;
import elmerel.init.BlocksInit;
import elmerel.init.ItemsInit;
import elmerel.supporting.handler.IHasModel;

public class GlaxionPlant extends BlockBush implements IHasModel {

	/**
	 * Spans 0.2 to 0.8 on x and z and the full height on y, so the box fills the middle 0.6 of the
	 * cell; func_185496_a returns it for every state and position.
	 */
	private static final AxisAlignedBB CROPS_AABB = new AxisAlignedBB(0.2D, 0.0D, 0.2D, 0.8D, 1.0D, 0.8D);

	public GlaxionPlant(String name, Material material, float hardness, float resistance) {
		super(material);
		setRegistryName(name);
		func_149663_c(name);
		func_149672_a(SoundType.field_185850_c);
		func_149711_c(hardness);
		func_149752_b(resistance);
		setHarvestLevel("", 0);
		func_149647_a(null);
		// Each instance built is added to both lists. The item copies the block's registry name,
		// so setRegistryName must run before this line.
		BlocksInit.BLOCKS.add(this);
		ItemsInit.ITEMS.add(new ItemBlock(this).setRegistryName(getRegistryName()));
	}
	
	@Override
	public void registerModels() {
		Main.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
	}
	
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return CROPS_AABB;
	}
	
	@Override
	public boolean hasTileEntity(IBlockState state) {
		return true;
	}
	
	@Nonnull
	@Override
	public TileEntity createTileEntity(@Nonnull World world, @Nonnull IBlockState state) {
		return new TileGlaxionPlant();
	}
	
	/**
	 * Casts whatever tile is at pos: a tile of another type there throws ClassCastException, and a
	 * null passes through as null.
	 */
	private TileGlaxionPlant getTile(World world, BlockPos pos) {
		return (TileGlaxionPlant) world.func_175625_s(pos);
	}
}
