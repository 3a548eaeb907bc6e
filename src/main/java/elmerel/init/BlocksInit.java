/*
 * Holds each block as a static constant, so every block is built, in declaration order, when this
 * class first initializes. The fluid blocks read FluidsInit's fluids, which loads FluidsInit if it
 * has not run yet. Blocks made through BasicBlocks also append an ItemBlock to ItemsInit.ITEMS,
 * which can start ItemsInit's own initialization in the middle of this one.
 */
package elmerel.init;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

import elmerel.init.blocks.alchemical_pedestal.AlchemicalPedestal;
import elmerel.init.blocks.custom.StabilizationPillar;
import elmerel.init.blocks.fluid.BlockAstralDarkFluid;
import elmerel.init.blocks.fluid.BlockAstralLightFluid;
import elmerel.init.blocks.mystical_jar.MysticalJar;
import elmerel.init.blocks.nether_star.NetherStarBlock;
import elmerel.init.blocks.ore.OreAsterium;
import elmerel.init.blocks.ore.OreOtrium;
import elmerel.init.blocks.plant.CharmoriaPlant;
import elmerel.init.blocks.plant.MidnightRosePlant;
import elmerel.init.blocks.plant.MirfirisPlant;
import elmerel.init.blocks.plant.glaxion.GlaxionPlant;

/**
 * Every block of the mod. Each constructor adds its block to BLOCKS, which the block registry event
 * registers. Registry names are the constant names in lower case.
 */
public class BlocksInit {

	/**
	 * Declared above every block constant: static fields initialize from top to bottom and the
	 * block constructors append here, so a block declared above this line would find the list
	 * null.
	 */
	public static final List<Block> BLOCKS = new ArrayList<Block>();

	public static final Block ALCHEMICAL_PEDESTAL = new AlchemicalPedestal("alchemical_pedestal", Material.field_151576_e, 5.0F, 30.0F, "pickaxe", 2, SoundType.field_185851_d);
	public static final Block MYSTICAL_JAR = new MysticalJar("mystical_jar", Material.field_151592_s, 1.0F, 5.0F, "pickaxe", 0, SoundType.field_185853_f);
	public static final Block NETHER_STAR_BLOCK = new NetherStarBlock("nether_star_block", Material.field_151573_f, 5.0F, 2000.0F, "pickaxe", 3, SoundType.field_185852_e);
	public static final Block STABILIZATION_PILLAR = new StabilizationPillar("stabilization_pillar", Material.field_151576_e, 3.0F, 30.0F, "pickaxe", 2, SoundType.field_185851_d);
	/**
	 * The ore constructors take no material and no tool-class argument, unlike the four blocks
	 * above.
	 */
	public static final Block ORE_ASTERIUM = new OreAsterium("ore_asterium", 3.0F, 15.0F, 3, SoundType.field_185851_d);
	public static final Block ORE_OTRIUM = new OreOtrium("ore_otrium", 3.0F, 15.0F, 3, SoundType.field_185851_d);

	// Plants; the world generator plants the first two as bushes
	public static final BlockBush CHARMORIA_PLANT = new CharmoriaPlant("charmoria_plant", Material.field_151585_k, 0.0F, 0.0F);
	public static final BlockBush GLAXION_PLANT = new GlaxionPlant("glaxion_plant", Material.field_151585_k, 0.0F, 0.0F);
	/**
	 * Typed Block here, but BasicSeeds casts both MIRFIRIS_PLANT and MIDNIGHT_ROSE_PLANT to
	 * BlockBush, so their classes must extend it; both pass an empty tool class and level 0.
	 */
	public static final Block MIRFIRIS_PLANT = new MirfirisPlant("mirfiris_plant", Material.field_151585_k, 0.0F, 0.0F, "", 0, SoundType.field_185850_c);
	public static final Block MIDNIGHT_ROSE_PLANT = new MidnightRosePlant("midnight_rose_plant", Material.field_151585_k, 0.0F, 0.0F, "", 0, SoundType.field_185850_c);

	// Fluid blocks over the fluids of FluidsInit
	public static final Block ASTRAL_LIGHT_FLUID = new BlockAstralLightFluid("astral_light_fluid", FluidsInit.ASTRAL_LIGHT_FLUID, Material.field_151586_h);
	/**
	 * The two fluid blocks share one Material and differ only in name and fluid.
	 */
	public static final Block ASTRAL_DARK_FLUID = new BlockAstralDarkFluid("astral_dark_fluid", FluidsInit.ASTRAL_DARK_FLUID, Material.field_151586_h);
}
