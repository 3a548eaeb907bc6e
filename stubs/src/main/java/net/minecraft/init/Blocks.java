// Stand-in for Minecraft 1.12.2's net.minecraft.init.Blocks: the vanilla blocks the mod and its stand-ins name.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class Blocks {
	public static final Block field_150350_a = open(Material.field_151579_a, "air");
	public static final Block field_150349_c = block(new Block(Material.field_151577_b), "grass");
	public static final Block field_150346_d = block(new Block(Material.field_151578_c), "dirt");
	public static final Block field_150355_j = open(Material.field_151586_h, "water");
	public static final Block field_150353_l = open(Material.field_151587_i, "lava");
	public static final Block field_150458_ak = block(new Block(Material.field_151578_c), "farmland");
	public static final Block field_185774_da = block(new Block(Material.field_151578_c), "grass_path");
	public static final Block field_150335_W = block(new Block(Material.field_151590_u), "tnt");
	public static final Block field_150339_S = block(new Block(Material.field_151573_f), "iron_block");
	public static final Block field_150340_R = block(new Block(Material.field_151573_f), "gold_block");
	public static final Block field_150343_Z = block(new Block(Material.field_151576_e), "obsidian");
	public static final Block field_150359_w = block(new Block(Material.field_151592_s), "glass");
	public static final Block field_150364_r = block(new Block(Material.field_151575_d), "log");
	public static final Block field_150368_y = block(new Block(Material.field_151573_f), "lapis_block");
	public static final Block field_150371_ca = block(new Block(Material.field_151576_e), "quartz_block");
	public static final Block field_150377_bs = block(new Block(Material.field_151576_e), "end_stone");
	public static final Block field_150380_bt = block(new Block(Material.field_151576_e), "dragon_egg");
	public static final Block field_150397_co = block(new Block(Material.field_151592_s), "stained_glass_pane");
	public static final Block field_150398_cm = block(new Block(Material.field_151585_k), "double_plant");
	public static final Block field_150402_ci = block(new Block(Material.field_151576_e), "coal_block");
	public static final Block field_150403_cj = block(new Block(Material.field_151588_w), "packed_ice");
	public static final Block field_150411_aY = block(new Block(Material.field_151573_f), "iron_bars");
	public static final Block field_150425_aM = block(new Block(Material.field_151595_p), "soul_sand");
	public static final Block field_150426_aN = block(new Block(Material.field_151592_s), "glowstone");
	public static final Block field_150432_aD = block(new Block(Material.field_151588_w), "ice");
	public static final Block field_150451_bX = block(new Block(Material.field_151573_f), "redstone_block");
	public static final Block field_150475_bE = block(new Block(Material.field_151573_f), "emerald_block");
	public static final Block field_150477_bB = block(new Block(Material.field_151576_e), "ender_chest");
	public static final Block field_150484_ah = block(new Block(Material.field_151573_f), "diamond_block");
	public static final Block field_180398_cJ = block(new Block(Material.field_151592_s), "sea_lantern");
	public static final Block field_185764_cQ = block(new Block(Material.field_151594_q), "end_rod");
	public static final Block field_185766_cS = block(new Block(Material.field_151585_k), "chorus_flower");
	public static final Block field_185772_cY = block(new Block(Material.field_151576_e), "end_bricks");
	public static final Block field_189877_df = block(new Block(Material.field_151576_e), "magma");
	public static final Block field_189879_dh = block(new Block(Material.field_151576_e), "red_nether_brick");
	public static final Block field_189880_di = block(new Block(Material.field_151576_e), "bone_block");

	/**
	 * Each block here is a plain Block whose translation key is its registry path; vanilla uses
	 * dedicated subclasses such as BlockGrass and BlockTNT, and often other keys, such as
	 * blockIron for iron_block.
	 */
	private static Block block(Block b, String name) {
		b.setRegistryName(new ResourceLocation("minecraft", name));
		return b.func_149663_c(name);
	}

	// Air and liquids: no box to collide with, not a full cube.
	private static Block open(Material material, String name) {
		// Vanilla air and liquids likewise have no collision box and are neither opaque nor full
		// cubes, but vanilla liquids are BlockLiquid subclasses with flow behaviour that these
		// anonymous blocks lack.
		return block(new Block(material) {
			@Override
			public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) { return null; }

			@Override
			public boolean func_149662_c(IBlockState state) { return false; }

			@Override
			public boolean func_149686_d(IBlockState state) { return false; }
		}, name);
	}
}
