/*
 * Builds the shared list of alchemical pedestal recipes, which other code reads through the public
 * recipes field. The static ItemStack and FluidStack fields are created once, when the class is
 * initialized. init() then registers each recipe by wrapping those stacks with ing, or with nbtIng
 * when item tags must match, and passing them to one of three add methods. The add method chosen
 * depends on whether a recipe needs no fluid, one fluid or two. Each add method rejects more than
 * 16 ingredients and appends a new AlchemicalPedestalRecipe, so the list order follows the call
 * order in init().
 */
package elmerel.init.crafts.alchemical_pedestal;

import com.google.common.base.Preconditions;

import java.util.ArrayList;

import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.init.PotionTypes;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.potion.PotionUtils;
import net.minecraft.world.DimensionType;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.crafting.IngredientNBT;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import elmerel.init.BlocksInit;
import elmerel.init.FluidsInit;
import elmerel.init.ItemsInit;
import elmerel.init.PotionsInit;
import elmerel.supporting.handler.ItemNBTHelper;

/**
 * All members are static, and init() is the method that fills recipes from the stack fields below.
 */
public class CraftAlchemicalPedestal 
{
	/**
	 * The list grows only through the three add methods, which do no duplicate check, so each call
	 * of init() appends the full set again. ArrayList keeps insertion order, so the first entry
	 * init() adds is the lapis_b recipe.
	 */
	public static final ArrayList<AlchemicalPedestalRecipe> recipes = new ArrayList<AlchemicalPedestalRecipe>();
	
	/**
	 * These fluids are looked up in FluidRegistry by name when the class initializes. Each stack
	 * holds 1000, but init() also passes an explicit amount next to each one, for example 10000
	 * water and 10000 lava for e_scythe.
	 */
	static FluidStack water = new FluidStack(FluidRegistry.getFluid(FluidRegistry.WATER.getName()), 1000);
	static FluidStack lava = new FluidStack(FluidRegistry.getFluid(FluidRegistry.LAVA.getName()), 1000);
	static FluidStack astral_light = new FluidStack(FluidRegistry.getFluid(FluidsInit.ASTRAL_DARK_FLUID.getName()), 1000);
	static FluidStack astral_dark = new FluidStack(FluidRegistry.getFluid(FluidsInit.ASTRAL_DARK_FLUID.getName()), 1000);
	
	/**
	 * There is one stack per ingredient or result, with count 1 unless a count or metadata is
	 * given. These instances are shared, so the same object can be the output of one recipe and an
	 * input of another: diamond_b is made from six lapis_b, then three diamond_b make emerald_b.
	 */
	static ItemStack coal_b = new ItemStack(Blocks.field_150402_ci);
	static ItemStack lapis_b = new ItemStack(Blocks.field_150368_y);
	static ItemStack diamond_b = new ItemStack(Blocks.field_150484_ah);
	static ItemStack emerald_b = new ItemStack(Blocks.field_150475_bE);
	static ItemStack iron_b = new ItemStack(Blocks.field_150339_S);
	static ItemStack gold_b = new ItemStack(Blocks.field_150340_R);
	static ItemStack soul_c = new ItemStack(ItemsInit.SOUL_CRYSTAL);
	static ItemStack unstable_soul_c = new ItemStack(ItemsInit.UNSTABLE_SOUL_CRYSTAL);
	static ItemStack soul_shard = new ItemStack(ItemsInit.SOUL_SHARD);
	static ItemStack m_rose_seed = new ItemStack(ItemsInit.MIDNIGHT_ROSE_SEED);
	static ItemStack nether_star = new ItemStack(Items.field_151156_bN);
	static ItemStack c_darkness = new ItemStack(ItemsInit.CRYSTAL_DARKNESS);
	/**
	 * The third constructor argument is metadata, 4 here, and ing keeps it, so this ingredient
	 * matches only that variant of the block's item.
	 */
	static ItemStack d_plant_rose = new ItemStack(Blocks.field_150398_cm, 1, 4);
	static ItemStack beetroot_soup = new ItemStack(Items.field_185165_cW);
	static ItemStack dragon_breath = new ItemStack(Items.field_185157_bK);
	static ItemStack c_core_dl = new ItemStack(ItemsInit.CRYSTAL_CORE_DL);
	static ItemStack c_light_c = new ItemStack(ItemsInit.CRYSTAL_LIGHT_COMMPRESSED);
	static ItemStack c_darkness_c = new ItemStack(ItemsInit.CRYSTAL_DARKNESS_COMMPRESSED);
	static ItemStack blood_s = new ItemStack(ItemsInit.BLOOD_STORAGE);
	static ItemStack m_rose = new ItemStack(ItemsInit.MIDNIGHT_ROSE);
	static ItemStack leather = new ItemStack(Items.field_151116_aA);
	static ItemStack lead = new ItemStack(Items.field_151058_ca);
	static ItemStack ghast_tear = new ItemStack(Items.field_151073_bk);
	static ItemStack ns_block = new ItemStack(BlocksInit.NETHER_STAR_BLOCK);
	static ItemStack e_scythe = new ItemStack(ItemsInit.ETERNITY_SCYTHE);
	static ItemStack u_dust = new ItemStack(ItemsInit.UNSTABLE_DUST);
	static ItemStack blaze_rod = new ItemStack(Items.field_151072_bj);
	static ItemStack diam_hoe = new ItemStack(Items.field_151012_L);
	static ItemStack a_e_helmet = new ItemStack(ItemsInit.ARMOR_ETERNITY_HELMET);
	static ItemStack a_e_chestplate = new ItemStack(ItemsInit.ARMOR_ETERNITY_CHESTPLATE);
	static ItemStack a_e_leggings = new ItemStack(ItemsInit.ARMOR_ETERNITY_LEGGINGS);
	static ItemStack a_e_boots = new ItemStack(ItemsInit.ARMOR_ETERNITY_BOOTS);
	static ItemStack shulker_shell = new ItemStack(Items.field_190930_cZ);
	static ItemStack dragon_egg = new ItemStack(Blocks.field_150380_bt);
	static ItemStack elytra = new ItemStack(Items.field_185160_cR);
	/**
	 * Metadata 5 travels with this stack into ing(dragon_skull), once in each of the four eternity
	 * armor recipes.
	 */
	static ItemStack dragon_skull = new ItemStack(Items.field_151144_bL, 1, 5);
	static ItemStack diam_arm_h = new ItemStack(Items.field_151161_ac);
	static ItemStack diam_arm_ch = new ItemStack(Items.field_151163_ad);
	static ItemStack diam_arm_l = new ItemStack(Items.field_151173_ae);
	static ItemStack diam_arm_b = new ItemStack(Items.field_151175_af);
	static ItemStack end_c = new ItemStack(Items.field_185158_cP);
	static ItemStack obs = new ItemStack(Blocks.field_150343_Z);
	static ItemStack gold_apple = new ItemStack(Items.field_151153_ao, 1, 0);
	static ItemStack axe_darkness = new ItemStack(ItemsInit.AXE_DARKNESS);
	static ItemStack diam_axe = new ItemStack(Items.field_151056_x);
	static ItemStack a_d_helmet = new ItemStack(ItemsInit.ARMOR_DARKNESS_HELMET);
	static ItemStack a_d_chestplate = new ItemStack(ItemsInit.ARMOR_DARKNESS_CHESTPLATE);
	static ItemStack a_d_leggings = new ItemStack(ItemsInit.ARMOR_DARKNESS_LEGGINGS);
	static ItemStack a_d_boots = new ItemStack(ItemsInit.ARMOR_DARKNESS_BOOTS);
	static ItemStack chorus_fruit = new ItemStack(Items.field_185161_cS);
	static ItemStack end_pearl = new ItemStack(Items.field_151079_bi);
	static ItemStack sword_light = new ItemStack(ItemsInit.SWORD_LIGHT);
	static ItemStack ice = new ItemStack(Blocks.field_150432_aD);
	static ItemStack gold_sword = new ItemStack(Items.field_151010_B);
	static ItemStack bow_light = new ItemStack(ItemsInit.BOW_LIGHT);
	static ItemStack bow = new ItemStack(Items.field_151031_f);
	static ItemStack glowstone_dust = new ItemStack(Items.field_151114_aO);
	static ItemStack arrow_light = new ItemStack(ItemsInit.ARROW_LIGHT);
	static ItemStack arrow = new ItemStack(Items.field_151032_g);
	static ItemStack c_light = new ItemStack(ItemsInit.CRYSTAL_LIGHT);
	static ItemStack a_l_helmet = new ItemStack(ItemsInit.ARMOR_LIGHT_HELMET);
	static ItemStack a_l_chestplate = new ItemStack(ItemsInit.ARMOR_LIGHT_CHESTPLATE);
	static ItemStack a_l_leggings = new ItemStack(ItemsInit.ARMOR_LIGHT_LEGGINGS);
	static ItemStack a_l_boots = new ItemStack(ItemsInit.ARMOR_LIGHT_BOOTS);
	static ItemStack glowstone_block = new ItemStack(Blocks.field_150426_aN);
	static ItemStack gold_arm_h = new ItemStack(Items.field_151169_ag);
	static ItemStack gold_arm_ch = new ItemStack(Items.field_151171_ah);
	static ItemStack gold_arm_l = new ItemStack(Items.field_151149_ai);
	static ItemStack gold_arm_b = new ItemStack(Items.field_151151_aj);
	static ItemStack stab_pillar = new ItemStack(BlocksInit.STABILIZATION_PILLAR);
	static ItemStack red_nether_brick = new ItemStack(Blocks.field_189879_dh);
	static ItemStack redstone_block = new ItemStack(Blocks.field_150451_bX);
	static ItemStack magma = new ItemStack(Blocks.field_189877_df);
	static ItemStack ring_flight = new ItemStack(ItemsInit.RING_FLIGHT);
	static ItemStack ring = new ItemStack(ItemsInit.RING);
	static ItemStack bone_block = new ItemStack(Blocks.field_189880_di);
	static ItemStack gold_ingot = new ItemStack(Items.field_151043_k);
	static ItemStack quartz_block = new ItemStack(Blocks.field_150371_ca);
	static ItemStack magic_feather = new ItemStack(ItemsInit.MAGIC_FEATHER);
	static ItemStack diam_aster_sword = new ItemStack(ItemsInit.D_ASTERIUM_SWORD);
	static ItemStack diam_otr_sword = new ItemStack(ItemsInit.D_OTRIUM_SWORD);
	static ItemStack diam_aster_pickaxe = new ItemStack(ItemsInit.D_ASTERIUM_PICKAXE);
	static ItemStack diam_otr_pickaxe = new ItemStack(ItemsInit.D_OTRIUM_PICKAXE);
	static ItemStack diam_aster_hammer = new ItemStack(ItemsInit.D_ASTERIUM_HAMMER);
	static ItemStack diam_otr_hammer = new ItemStack(ItemsInit.D_OTRIUM_HAMMER);
	static ItemStack diam_aster_axe = new ItemStack(ItemsInit.D_ASTERIUM_AXE);
	static ItemStack diam_otr_axe = new ItemStack(ItemsInit.D_OTRIUM_AXE);
	static ItemStack diam_aster_shovel = new ItemStack(ItemsInit.D_ASTERIUM_SHOVEL);
	static ItemStack diam_otr_shovel = new ItemStack(ItemsInit.D_OTRIUM_SHOVEL);
	static ItemStack diam_aster_hoe = new ItemStack(ItemsInit.D_ASTERIUM_HOE);
	static ItemStack diam_otr_hoe = new ItemStack(ItemsInit.D_OTRIUM_HOE);
	static ItemStack diam_aster_mt = new ItemStack(ItemsInit.D_ASTERIUM_MULTI_TOOL);
	static ItemStack diam_otr_mt = new ItemStack(ItemsInit.D_OTRIUM_MULTI_TOOL);
	static ItemStack diam_pickaxe = new ItemStack(Items.field_151046_w);
	static ItemStack diam_shovel = new ItemStack(Items.field_151047_v);
	static ItemStack ingot_aster = new ItemStack(ItemsInit.INGOT_ASTERIUM);
	static ItemStack ingot_otr = new ItemStack(ItemsInit.INGOT_OTRIUM);
	static ItemStack plate_aster = new ItemStack(ItemsInit.PLATE_ASTERIUM);
	static ItemStack plate_otr = new ItemStack(ItemsInit.PLATE_OTRIUM);
	static ItemStack cage_xp = new ItemStack(ItemsInit.CAGE_EXPERIENCE);
	static ItemStack iron_bars = new ItemStack(Blocks.field_150411_aY);
	static ItemStack charmoria_c_k = new ItemStack(ItemsInit.CHARMORIA_CORE_KEEPER);
	static ItemStack charmoria_fruit = new ItemStack(ItemsInit.CHARMORIA_FRUIT);
	static ItemStack chorus_flower = new ItemStack(Blocks.field_185766_cS);
	static ItemStack enchant_book = new ItemStack(Items.field_151134_bR);
	/**
	 * These are four distinct instances of the same item, so init() can give each its own boolean
	 * tag, health_level_1 to health_level_4. If they shared one instance, all four tiers would
	 * carry the same set of tags.
	 */
	static ItemStack charm_health_1 = new ItemStack(ItemsInit.CHARM_HEALTH);
	static ItemStack charm_health_2 = new ItemStack(ItemsInit.CHARM_HEALTH);
	static ItemStack charm_health_3 = new ItemStack(ItemsInit.CHARM_HEALTH);
	static ItemStack charm_health_4 = new ItemStack(ItemsInit.CHARM_HEALTH);
	/**
	 * Metadata 13 picks a single dye variant. It is used in the first health charm recipe, in
	 * charm_armor and in charm_strength.
	 */
	static ItemStack dye_13 = new ItemStack(Items.field_151100_aR, 1, 13);
	static ItemStack charm_armor = new ItemStack(ItemsInit.CHARM_ARMOR);
	static ItemStack iron_arm_ch = new ItemStack(Items.field_151030_Z);
	static ItemStack shield = new ItemStack(Items.field_185159_cQ);
	static ItemStack charm_strength = new ItemStack(ItemsInit.CHARM_STRENGTH);
	static ItemStack diam_sword = new ItemStack(Items.field_151048_u);
	/**
	 * PotionUtils attaches the potion type to a new one-item stack and returns that stack. The
	 * field therefore already holds a typed potion when init() uses it twice in the charm_strength
	 * recipe.
	 */
	static ItemStack potion_strength = PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn,1), PotionTypes.field_185223_F);
	/**
	 * Two instances of the same item are kept so that init() can tag one with "active" true as the
	 * recipe output and the other with "active" false as the nbtIng input. The pairing works only
	 * while they stay separate objects.
	 */
	static ItemStack warp_ink_on = new ItemStack(ItemsInit.WARP_INK);
	static ItemStack warp_ink = new ItemStack(ItemsInit.WARP_INK);
	static ItemStack potion_mirfiris = PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn,1), PotionsInit.MIRFIRIS_DEFAULT);
	static ItemStack potion_unstable_bond = PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn,1), PotionsInit.UNSTABLE_BOND_DEFAULT);
	static ItemStack blaze_powder = new ItemStack(Items.field_151065_br);
	static ItemStack icy_envy = new ItemStack(ItemsInit.ICY_ENVY);
	static ItemStack p_ice = new ItemStack(Blocks.field_150403_cj);
	static ItemStack pr_crystal = new ItemStack(Items.field_179563_cD);

	/**
	 * Registers the recipes in the order written. Every stack field used here was built when the
	 * class initialized, so the items, blocks, fluids and potions behind those fields are read at
	 * that point, not when init() runs.
	 */
	public static void init()
	{
		// The first five recipes form a chain of block conversions. Five coal_b make lapis_b, six
		// lapis_b make diamond_b, and three diamond_b make emerald_b. iron_b takes four coal_b
		// plus one lapis_b, and gold_b takes three iron_b plus one lapis_b. All five use time 260,
		// stability 35, TIME_DAY_AND_NIGHT, and null dimension and biome.
		addRecipeNoFluid(lapis_b, 260, 35, TimeOfDay.TIME_DAY_AND_NIGHT, null, null, ing(coal_b), ing(coal_b), ing(coal_b), ing(coal_b), ing(coal_b));
		addRecipeNoFluid(diamond_b, 260, 35, TimeOfDay.TIME_DAY_AND_NIGHT, null, null, ing(lapis_b), ing(lapis_b), ing(lapis_b), ing(lapis_b), ing(lapis_b), ing(lapis_b));
		addRecipeNoFluid(emerald_b, 260, 35, TimeOfDay.TIME_DAY_AND_NIGHT, null, null, ing(diamond_b), ing(diamond_b), ing(diamond_b));
		addRecipeNoFluid(iron_b, 260, 35, TimeOfDay.TIME_DAY_AND_NIGHT, null, null, ing(coal_b), ing(coal_b), ing(coal_b), ing(coal_b), ing(lapis_b));
		addRecipeNoFluid(gold_b, 260, 35, TimeOfDay.TIME_DAY_AND_NIGHT, null, null, ing(iron_b), ing(iron_b), ing(iron_b), ing(lapis_b));
		// soul_c, made here with time 360 and stability 55, is consumed later: four times in
		// e_scythe, four times in each eternity armor recipe, and once in blood_s.
		addRecipeNoFluid(soul_c, 360, 55, TimeOfDay.TIME_DAY_AND_NIGHT, null, null, ing(unstable_soul_c), ing(gold_b), ing(gold_b), ing(gold_b), ing(soul_shard));
		// Uses TIME_NIGHT with twelve inputs. Entries 1 and 7 are both beetroot_soup, and entries
		// 8 to 12 repeat entries 2 to 6 in reverse order.
		addRecipeNoFluid(m_rose_seed, 500, 85, TimeOfDay.TIME_NIGHT, null, null, ing(beetroot_soup), ing(nether_star), ing(c_darkness), ing(d_plant_rose), ing(c_darkness_c), ing(dragon_breath), ing(beetroot_soup),
		ing(dragon_breath), ing(c_darkness_c), ing(d_plant_rose), ing(c_darkness), ing(nether_star));
		addRecipeNoFluid(blood_s, 600, 280, TimeOfDay.TIME_DAY_AND_NIGHT, null, null, ing(m_rose), ing(m_rose), ing(beetroot_soup), ing(soul_c), ing(u_dust), ing(leather), ing(lead), ing(dragon_breath), ing(ghast_tear), 
		ing(dragon_breath), ing(lead), ing(leather), ing(u_dust), ing(ns_block), ing(beetroot_soup), ing(m_rose));
		// The twelve inputs are nether_star, c_light_c and c_darkness_c repeated four times. The
		// output c_core_dl is the first input of e_scythe and of each eternity armor recipe.
		addRecipeNoFluid(c_core_dl, 666, 176, TimeOfDay.TIME_DAY_AND_NIGHT, null, null, ing(nether_star), ing(c_light_c), ing(c_darkness_c), ing(nether_star), ing(c_light_c), ing(c_darkness_c), ing(nether_star), 
		ing(c_light_c), ing(c_darkness_c), ing(nether_star), ing(c_light_c), ing(c_darkness_c));
		// Exactly 16 ingredients, the most the add methods accept, so one more entry here would
		// make checkArgument throw during init(). The output, the glass stacks and the
		// field_150364_r stack with metadata 1 are built inline rather than taken from fields.
		addRecipeNoFluid(new ItemStack(BlocksInit.MYSTICAL_JAR), 740, 260, TimeOfDay.TIME_DAY_AND_NIGHT, null, null, ing(new ItemStack(Blocks.field_150364_r, 1, 1)), ing(new ItemStack(Blocks.field_150359_w)), ing(u_dust), ing(new ItemStack(Blocks.field_150359_w)), 
		ing(plate_aster), ing(new ItemStack(Blocks.field_150359_w)), ing(ingot_aster), ing(plate_otr), ing(plate_aster), ing(plate_otr), ing(ingot_aster), ing(new ItemStack(Blocks.field_150359_w)), ing(plate_aster), ing(new ItemStack(Blocks.field_150359_w)),
		ing(u_dust), ing(new ItemStack(Blocks.field_150359_w)));
		// The only recipe that uses two fluids. Water and lava are each required at 10000 and are
		// passed as fluid_1/amountF_1 and fluid_2/amountF_2 in that order, ahead of twelve item
		// inputs.
		addRecipeFluids(e_scythe, 1200, 2600, TimeOfDay.TIME_DAY_AND_NIGHT, null, null, water, 10000, lava, 10000, ing(c_core_dl), ing(u_dust), ing(blaze_rod), ing(soul_c), ing(blaze_rod), ing(soul_c), ing(diam_hoe),
		ing(soul_c), ing(blaze_rod), ing(soul_c), ing(blaze_rod), ing(u_dust));
		// The four eternity armor recipes differ only in their ninth input, the diamond armor
		// piece for the same slot (diam_arm_h here). Each sits at the 16-ingredient limit, and
		// each includes ring_flight, the output of a recipe registered further down.
		addRecipeNoFluid(a_e_helmet, 1200, 2600, TimeOfDay.TIME_DAY_AND_NIGHT, null, null, ing(c_core_dl), ing(shulker_shell), ing(dragon_egg), ing(soul_c), ing(u_dust), ing(soul_c), ing(dragon_egg), ing(ring_flight), ing(diam_arm_h), ing(dragon_skull), 
		ing(dragon_egg), ing(soul_c), ing(u_dust), ing(soul_c), ing(dragon_egg), ing(shulker_shell));
		addRecipeNoFluid(a_e_chestplate, 1200, 2600, TimeOfDay.TIME_DAY_AND_NIGHT, null, null, ing(c_core_dl), ing(shulker_shell), ing(dragon_egg), ing(soul_c), ing(u_dust), ing(soul_c), ing(dragon_egg), ing(ring_flight), ing(diam_arm_ch), ing(dragon_skull), 
		ing(dragon_egg), ing(soul_c), ing(u_dust), ing(soul_c), ing(dragon_egg), ing(shulker_shell));
		addRecipeNoFluid(a_e_leggings, 1200, 2600, TimeOfDay.TIME_DAY_AND_NIGHT, null, null, ing(c_core_dl), ing(shulker_shell), ing(dragon_egg), ing(soul_c), ing(u_dust), ing(soul_c), ing(dragon_egg), ing(ring_flight), ing(diam_arm_l), ing(dragon_skull), 
		ing(dragon_egg), ing(soul_c), ing(u_dust), ing(soul_c), ing(dragon_egg), ing(shulker_shell));
		addRecipeNoFluid(a_e_boots, 1200, 2600, TimeOfDay.TIME_DAY_AND_NIGHT, null, null, ing(c_core_dl), ing(shulker_shell), ing(dragon_egg), ing(soul_c), ing(u_dust), ing(soul_c), ing(dragon_egg), ing(ring_flight), ing(diam_arm_b), ing(dragon_skull), 
		ing(dragon_egg), ing(soul_c), ing(u_dust), ing(soul_c), ing(dragon_egg), ing(shulker_shell));
		// dragon_egg is the output here and also appears four times in each eternity armor recipe
		// above. This recipe likewise uses all 16 slots: four end_c, four gold_apple, four obs,
		// two ns_block and two unstable_soul_c.
		addRecipeNoFluid(dragon_egg, 600, 467, TimeOfDay.TIME_DAY_AND_NIGHT, null, null, ing(end_c), ing(obs), ing(gold_apple), ing(unstable_soul_c), ing(end_c), ing(ns_block), ing(gold_apple), ing(obs), ing(end_c), ing(obs), ing(gold_apple), ing(ns_block),
		ing(end_c), ing(unstable_soul_c), ing(gold_apple), ing(obs));
		// The axe and the four armor pieces built from darkness crystals all use TIME_NIGHT, time
		// 880 and stability 960. Each takes 16 inputs, with the base diamond tool or armor piece
		// as the ninth.
		addRecipeNoFluid(axe_darkness, 880, 960, TimeOfDay.TIME_NIGHT, null, null, ing(nether_star), ing(c_darkness_c), ing(ghast_tear), ing(u_dust), ing(nether_star), ing(blaze_rod), ing(dragon_breath), ing(c_darkness_c), 
		ing(diam_axe), ing(c_darkness_c), ing(dragon_breath), ing(blaze_rod), ing(nether_star), ing(u_dust), ing(ghast_tear), ing(c_darkness_c));
		addRecipeNoFluid(a_d_helmet, 880, 960, TimeOfDay.TIME_NIGHT, null, null, ing(nether_star), ing(c_darkness_c), ing(chorus_fruit), ing(u_dust), ing(nether_star), ing(end_pearl), ing(chorus_fruit), ing(c_darkness_c), 
		ing(diam_arm_h), ing(c_darkness_c), ing(chorus_fruit), ing(end_pearl), ing(nether_star), ing(u_dust), ing(chorus_fruit), ing(c_darkness_c));
		addRecipeNoFluid(a_d_chestplate, 880, 960, TimeOfDay.TIME_NIGHT, null, null, ing(nether_star), ing(c_darkness_c), ing(chorus_fruit), ing(u_dust), ing(nether_star), ing(end_pearl), ing(chorus_fruit), ing(c_darkness_c), 
		ing(diam_arm_ch), ing(c_darkness_c), ing(chorus_fruit), ing(end_pearl), ing(nether_star), ing(u_dust), ing(chorus_fruit), ing(c_darkness_c));
		addRecipeNoFluid(a_d_leggings, 880, 960, TimeOfDay.TIME_NIGHT, null, null, ing(nether_star), ing(c_darkness_c), ing(chorus_fruit), ing(u_dust), ing(nether_star), ing(end_pearl), ing(chorus_fruit), ing(c_darkness_c), 
		ing(diam_arm_l), ing(c_darkness_c), ing(chorus_fruit), ing(end_pearl), ing(nether_star), ing(u_dust), ing(chorus_fruit), ing(c_darkness_c));
		addRecipeNoFluid(a_d_boots, 880, 960, TimeOfDay.TIME_NIGHT, null, null, ing(nether_star), ing(c_darkness_c), ing(chorus_fruit), ing(u_dust), ing(nether_star), ing(end_pearl), ing(chorus_fruit), ing(c_darkness_c), 
		ing(diam_arm_b), ing(c_darkness_c), ing(chorus_fruit), ing(end_pearl), ing(nether_star), ing(u_dust), ing(chorus_fruit), ing(c_darkness_c));
		// sword_light and the light armor below use TIME_DAY, with the gold base item as the ninth
		// input. bow_light differs: it uses time 780 and twelve inputs, starting with bow.
		addRecipeNoFluid(sword_light, 880, 960, TimeOfDay.TIME_DAY, null, null, ing(diamond_b), ing(c_light_c), ing(ice), ing(u_dust), ing(nether_star), ing(blaze_rod), ing(gold_b), ing(c_light_c), ing(gold_sword), ing(c_light_c), 
		ing(gold_b), ing(blaze_rod), ing(nether_star), ing(u_dust), ing(ice), ing(c_light_c));
		addRecipeNoFluid(bow_light, 780, 960, TimeOfDay.TIME_DAY, null, null, ing(bow), ing(blaze_rod), ing(glowstone_dust), ing(c_light_c), ing(glowstone_dust), ing(nether_star), ing(c_light_c), ing(nether_star), ing(glowstone_dust),
		ing(c_light_c), ing(glowstone_dust), ing(blaze_rod));
		// func_190920_e is called with 8 on the shared arrow_light field before the stack is
		// handed to the recipe, so the value is already on the stack when the recipe receives it.
		// No other stack in init() gets this call.
		arrow_light.func_190920_e(8);
		// The twelve inputs are four identical groups of arrow, c_light, c_light, with time 260
		// and stability 250.
		addRecipeNoFluid(arrow_light, 260, 250, TimeOfDay.TIME_DAY, null, null, ing(arrow), ing(c_light), ing(c_light), ing(arrow), ing(c_light), ing(c_light), ing(arrow), ing(c_light), ing(c_light), ing(arrow), ing(c_light), ing(c_light));
		// The four light armor recipes differ only in the ninth input, the gold armor piece for
		// the matching slot. Each has 16 inputs, including two gold_b and two gold_apple.
		addRecipeNoFluid(a_l_helmet, 880, 960, TimeOfDay.TIME_DAY, null, null, ing(nether_star), ing(c_light_c), ing(gold_apple), ing(gold_b), ing(nether_star), ing(u_dust), ing(glowstone_block), ing(c_light_c), ing(gold_arm_h), ing(c_light_c),
		ing(glowstone_block), ing(u_dust), ing(nether_star), ing(gold_b), ing(gold_apple), ing(c_light_c));
		addRecipeNoFluid(a_l_chestplate, 880, 960, TimeOfDay.TIME_DAY, null, null, ing(nether_star), ing(c_light_c), ing(gold_apple), ing(gold_b), ing(nether_star), ing(u_dust), ing(glowstone_block), ing(c_light_c), ing(gold_arm_ch), ing(c_light_c),
		ing(glowstone_block), ing(u_dust), ing(nether_star), ing(gold_b), ing(gold_apple), ing(c_light_c));
		addRecipeNoFluid(a_l_leggings, 880, 960, TimeOfDay.TIME_DAY, null, null, ing(nether_star), ing(c_light_c), ing(gold_apple), ing(gold_b), ing(nether_star), ing(u_dust), ing(glowstone_block), ing(c_light_c), ing(gold_arm_l), ing(c_light_c),
		ing(glowstone_block), ing(u_dust), ing(nether_star), ing(gold_b), ing(gold_apple), ing(c_light_c));
		addRecipeNoFluid(a_l_boots, 880, 960, TimeOfDay.TIME_DAY, null, null, ing(nether_star), ing(c_light_c), ing(gold_apple), ing(gold_b), ing(nether_star), ing(u_dust), ing(glowstone_block), ing(c_light_c), ing(gold_arm_b), ing(c_light_c),
		ing(glowstone_block), ing(u_dust), ing(nether_star), ing(gold_b), ing(gold_apple), ing(c_light_c));
		addRecipeNoFluid(stab_pillar, 600, 310, TimeOfDay.TIME_DAY_AND_NIGHT, null, null, ing(ns_block), ing(red_nether_brick), ing(c_darkness), ing(ghast_tear), ing(redstone_block), ing(red_nether_brick), ing(magma), ing(red_nether_brick), ing(redstone_block),
		ing(ghast_tear), ing(c_darkness), ing(red_nether_brick));
		// ring_flight takes ring and elytra among its 16 inputs. Its output is then an input of
		// each eternity armor recipe registered above.
		addRecipeNoFluid(ring_flight, 260, 280, TimeOfDay.TIME_DAY_AND_NIGHT, null, null, ing(ring), ing(bone_block), ing(gold_ingot), ing(quartz_block), ing(magic_feather), ing(magic_feather), ing(u_dust), ing(nether_star), ing(elytra),
		ing(nether_star), ing(u_dust), ing(magic_feather), ing(magic_feather), ing(quartz_block), ing(gold_ingot), ing(bone_block));
		// In each tool pair, the _aster recipe uses TIME_DAY with plate_aster and c_light, and its
		// _otr twin uses TIME_NIGHT with plate_otr and c_darkness. Both put the diamond tool at
		// positions 1 and 7 of 12 inputs, so two diamond tools go into one result.
		addRecipeNoFluid(diam_aster_sword, 420, 210, TimeOfDay.TIME_DAY, null, null, ing(diam_sword), ing(plate_aster), ing(plate_aster), ing(c_light), ing(plate_aster), ing(plate_aster), ing(diam_sword), ing(plate_aster), 
		ing(plate_aster), ing(c_light), ing(plate_aster), ing(plate_aster));
		addRecipeNoFluid(diam_otr_sword, 420, 210, TimeOfDay.TIME_NIGHT, null, null, ing(diam_sword), ing(plate_otr), ing(plate_otr), ing(c_darkness), ing(plate_otr), ing(plate_otr), ing(diam_sword), ing(plate_otr), 
		ing(plate_otr), ing(c_darkness), ing(plate_otr), ing(plate_otr));
		addRecipeNoFluid(diam_aster_pickaxe, 420, 210, TimeOfDay.TIME_DAY, null, null, ing(diam_pickaxe), ing(plate_aster), ing(plate_aster), ing(c_light), ing(plate_aster), ing(plate_aster), ing(diam_pickaxe), ing(plate_aster), 
		ing(plate_aster), ing(c_light), ing(plate_aster), ing(plate_aster));
		addRecipeNoFluid(diam_otr_pickaxe, 420, 210, TimeOfDay.TIME_NIGHT, null, null, ing(diam_pickaxe), ing(plate_otr), ing(plate_otr), ing(c_darkness), ing(plate_otr), ing(plate_otr), ing(diam_pickaxe), ing(plate_otr), 
		ing(plate_otr), ing(c_darkness), ing(plate_otr), ing(plate_otr));
		// Eight inputs, two of which are diam_aster_pickaxe, the output of the pickaxe recipe
		// above. The hammer costs time 620 and stability 350 instead of 420 and 210; the _otr
		// hammer below mirrors it.
		addRecipeNoFluid(diam_aster_hammer, 620, 350, TimeOfDay.TIME_DAY, null, null, ing(diam_aster_pickaxe), ing(plate_aster), ing(diamond_b), ing(ingot_aster), ing(diam_aster_pickaxe), ing(ingot_aster), ing(diamond_b), ing(plate_aster));
		addRecipeNoFluid(diam_otr_hammer, 620, 350, TimeOfDay.TIME_NIGHT, null, null, ing(diam_otr_pickaxe), ing(plate_otr), ing(diamond_b), ing(ingot_otr), ing(diam_otr_pickaxe), ing(ingot_otr), ing(diamond_b), ing(plate_otr));
		addRecipeNoFluid(diam_aster_axe, 420, 210, TimeOfDay.TIME_DAY, null, null, ing(diam_axe), ing(plate_aster), ing(plate_aster), ing(c_light), ing(plate_aster), ing(plate_aster), ing(diam_axe), ing(plate_aster), 
		ing(plate_aster), ing(c_light), ing(plate_aster), ing(plate_aster));
		addRecipeNoFluid(diam_otr_axe, 420, 210, TimeOfDay.TIME_NIGHT, null, null, ing(diam_axe), ing(plate_otr), ing(plate_otr), ing(c_darkness), ing(plate_otr), ing(plate_otr), ing(diam_axe), ing(plate_otr), 
		ing(plate_otr), ing(c_darkness), ing(plate_otr), ing(plate_otr));
		addRecipeNoFluid(diam_aster_shovel, 420, 210, TimeOfDay.TIME_DAY, null, null, ing(diam_shovel), ing(plate_aster), ing(plate_aster), ing(c_light), ing(plate_aster), ing(plate_aster), ing(diam_shovel), ing(plate_aster), 
		ing(plate_aster), ing(c_light), ing(plate_aster), ing(plate_aster));
		addRecipeNoFluid(diam_otr_shovel, 420, 210, TimeOfDay.TIME_NIGHT, null, null, ing(diam_shovel), ing(plate_otr), ing(plate_otr), ing(c_darkness), ing(plate_otr), ing(plate_otr), ing(diam_shovel), ing(plate_otr), 
		ing(plate_otr), ing(c_darkness), ing(plate_otr), ing(plate_otr));
		addRecipeNoFluid(diam_aster_hoe, 420, 210, TimeOfDay.TIME_DAY, null, null, ing(diam_hoe), ing(plate_aster), ing(plate_aster), ing(c_light), ing(plate_aster), ing(plate_aster), ing(diam_hoe), ing(plate_aster), 
		ing(plate_aster), ing(c_light), ing(plate_aster), ing(plate_aster));
		addRecipeNoFluid(diam_otr_hoe, 420, 210, TimeOfDay.TIME_NIGHT, null, null, ing(diam_hoe), ing(plate_otr), ing(plate_otr), ing(c_darkness), ing(plate_otr), ing(plate_otr), ing(diam_hoe), ing(plate_otr), 
		ing(plate_otr), ing(c_darkness), ing(plate_otr), ing(plate_otr));
		// Takes one fluid, lava at 5000. The four _aster tool outputs (pickaxe, axe, shovel and
		// hoe) sit at positions 1, 4, 7 and 10 of the 12 inputs, with ingots and plates between
		// them.
		addRecipeFluid(diam_aster_mt, 620, 350, TimeOfDay.TIME_DAY, null, null, lava, 5000, ing(diam_aster_pickaxe), ing(ingot_aster), ing(plate_aster), ing(diam_aster_axe), ing(plate_aster), ing(ingot_aster), ing(diam_aster_shovel), 
		ing(ingot_aster), ing(plate_aster), ing(diam_aster_hoe), ing(plate_aster), ing(ingot_aster));
		addRecipeFluid(diam_otr_mt, 620, 350, TimeOfDay.TIME_NIGHT, null, null, lava, 5000, ing(diam_otr_pickaxe), ing(ingot_otr), ing(plate_otr), ing(diam_otr_axe), ing(plate_otr), ing(ingot_otr), ing(diam_otr_shovel), 
		ing(ingot_otr), ing(plate_otr), ing(diam_otr_hoe), ing(plate_otr), ing(ingot_otr));
		// Takes two emerald_b, the output of the third recipe in the block chain, along with two
		// each of nether_star, dragon_breath and c_darkness.
		addRecipeNoFluid(cage_xp, 480, 198, TimeOfDay.TIME_DAY_AND_NIGHT, null, null, ing(c_darkness), ing(obs), ing(dragon_breath), ing(iron_bars), ing(emerald_b), ing(iron_bars), ing(nether_star), ing(obs), ing(c_darkness), ing(obs), 
		ing(dragon_breath), ing(iron_bars), ing(emerald_b), ing(iron_bars), ing(nether_star), ing(obs));
		addRecipeNoFluid(charmoria_c_k, 480, 290, TimeOfDay.TIME_DAY_AND_NIGHT, null, null, ing(charmoria_fruit), ing(c_light_c), ing(enchant_book), ing(u_dust), ing(charmoria_fruit), ing(u_dust), ing(chorus_flower), ing(c_light_c), 
		ing(charmoria_fruit), ing(c_light_c), ing(enchant_book), ing(u_dust), ing(charmoria_fruit), ing(u_dust), ing(chorus_flower), ing(c_light_c));
		// Tags must be set before the recipes below. These stacks are both the outputs of their tier and,
		// through nbtIng, the required input of the next tier.
		ItemNBTHelper.setBoolean(charm_health_1, "health_level_1", true);
		ItemNBTHelper.setBoolean(charm_health_2, "health_level_2", true);
		ItemNBTHelper.setBoolean(charm_health_3, "health_level_3", true);
		ItemNBTHelper.setBoolean(charm_health_4, "health_level_4", true);
		// The first tier uses only plain ing inputs, with stability 86. Each later tier takes two
		// copies of the previous tier's charm through nbtIng, eight inputs in all, with stability
		// 116, 126 and 136.
		addRecipeNoFluid(charm_health_1, 210, 86, TimeOfDay.TIME_DAY_AND_NIGHT, null, null, ing(obs), ing(c_darkness), ing(ghast_tear), ing(gold_apple), ing(dye_13), ing(c_darkness), ing(obs), ing(c_darkness), ing(dye_13), ing(gold_apple), 
		ing(ghast_tear), ing(c_darkness));
		// nbtIng(charm_health_1) matches only a charm whose tags equal those set on
		// charm_health_1. A plain ing would ignore tags and accept any CHARM_HEALTH stack with the
		// same metadata.
		addRecipeNoFluid(charm_health_2, 210, 116, TimeOfDay.TIME_DAY_AND_NIGHT, null, null, nbtIng(charm_health_1), ing(c_darkness), ing(gold_b), ing(c_darkness), nbtIng(charm_health_1), ing(c_darkness), ing(gold_b), ing(c_darkness));
		addRecipeNoFluid(charm_health_3, 210, 126, TimeOfDay.TIME_DAY_AND_NIGHT, null, null, nbtIng(charm_health_2), ing(c_darkness), ing(emerald_b), ing(c_darkness), nbtIng(charm_health_2), ing(c_darkness), ing(emerald_b), ing(c_darkness));
		addRecipeNoFluid(charm_health_4, 210, 136, TimeOfDay.TIME_DAY_AND_NIGHT, null, null, nbtIng(charm_health_3), ing(c_darkness), ing(diamond_b), ing(c_darkness), nbtIng(charm_health_3), ing(c_darkness), ing(diamond_b), ing(c_darkness));
		addRecipeNoFluid(charm_armor, 360, 127, TimeOfDay.TIME_DAY_AND_NIGHT, null, null, ing(obs), ing(c_darkness_c), ing(iron_arm_ch), ing(dye_13), ing(shield), ing(shulker_shell), ing(c_darkness_c), ing(obs), ing(c_darkness_c), 
		ing(iron_arm_ch), ing(dye_13), ing(shield), ing(shulker_shell), ing(c_darkness_c));
		// A local stack rather than a field. It is built and enchanted here before being wrapped
		// twice into the charm_strength inputs.
		ItemStack diam_sword_ench = new ItemStack(Items.field_151048_u); 
		// Adds Enchantments.field_185302_k at level 5 to the local stack before ing wraps it.
		diam_sword_ench.func_77966_a(Enchantments.field_185302_k, 5);
		addRecipeNoFluid(charm_strength, 360, 127, TimeOfDay.TIME_DAY_AND_NIGHT, null, null, ing(obs), ing(c_darkness_c), ing(obs), ing(diam_sword_ench), ing(potion_strength), ing(dye_13), ing(obs), ing(c_darkness_c), 
		ing(obs), ing(c_darkness_c), ing(obs), ing(diam_sword_ench), ing(potion_strength), ing(dye_13), ing(obs), ing(c_darkness_c));
		// The tags are written right before their use in the next recipe. That recipe turns a
		// warp_ink stack whose "active" tag is false into one whose tag is true.
		ItemNBTHelper.setBoolean(warp_ink_on, "active", true);
		ItemNBTHelper.setBoolean(warp_ink, "active", false);
		// Passes DimensionType.THE_END as the dimension and null as the biome. The inactive ink is
		// the first of twelve ingredients, and the two custom potions take positions 2 and 12.
		addRecipeNoFluid(warp_ink_on, 120, 120, TimeOfDay.TIME_DAY_AND_NIGHT, DimensionType.THE_END, null, nbtIng(warp_ink), ing(potion_mirfiris), ing(dragon_breath), ing(end_pearl), ing(chorus_fruit), ing(blaze_powder), 
		ing(end_pearl), ing(blaze_powder), ing(chorus_fruit), ing(end_pearl), ing(dragon_breath), ing(potion_unstable_bond));
		// Sets all three conditions at once: TIME_NIGHT, DimensionType.OVERWORLD and the biome in
		// Biomes.field_76775_o. It also needs 9000 water through addRecipeFluid and uses 16 item
		// inputs, the maximum.
		addRecipeFluid(icy_envy, 1200, 800, TimeOfDay.TIME_NIGHT, DimensionType.OVERWORLD, Biomes.field_76775_o, water, 9000, ing(diam_sword), ing(p_ice), ing(u_dust), ing(c_light_c), ing(pr_crystal), ing(c_light_c), ing(u_dust),
		ing(p_ice), ing(diam_sword), ing(p_ice), ing(u_dust), ing(c_light_c), ing(dragon_breath), ing(c_light_c), ing(u_dust), ing(p_ice));
		
	}
	
	/**
	 * Builds a recipe with no fluid. The varargs array goes straight to the
	 * AlchemicalPedestalRecipe constructor, and nothing is returned, so the only effect is a new
	 * last entry in recipes.
	 */
	public static void addRecipeNoFluid(ItemStack output, int timeCraft, int stability, TimeOfDay timeOfDay, DimensionType dimension, Biome biome, Ingredient... inputs)
	{
		// Guava throws IllegalArgumentException for 17 or more inputs before anything is added, so
		// a rejected call leaves recipes unchanged. Zero inputs pass the check.
		Preconditions.checkArgument(inputs.length <= 16);
		recipes.add(new AlchemicalPedestalRecipe(output, timeCraft, stability, timeOfDay, dimension, biome, inputs));
	}

	/**
	 * Same as addRecipeNoFluid plus one fluid and its required amount, for example lava at 5000
	 * for the two multi-tool recipes and water at 9000 for icy_envy.
	 */
	public static void addRecipeFluid(ItemStack output, int timeCraft, int stability, TimeOfDay timeOfDay, DimensionType dimension, Biome biome, FluidStack fluid_1, int amountF_1, Ingredient... inputs)
	{
		Preconditions.checkArgument(inputs.length <= 16);
		recipes.add(new AlchemicalPedestalRecipe(output, timeCraft, stability, timeOfDay, dimension, biome, fluid_1, amountF_1, inputs));
	}

	/**
	 * Takes two fluids, each with its own amount, passed on in the order given. e_scythe is the
	 * one recipe that uses this method.
	 */
	public static void addRecipeFluids(ItemStack output, int timeCraft, int stability, TimeOfDay timeOfDay, DimensionType dimension, Biome biome, FluidStack fluid_1, int amountF_1, FluidStack fluid_2, int amountF_2, Ingredient... inputs)
	{
		Preconditions.checkArgument(inputs.length <= 16);
		recipes.add(new AlchemicalPedestalRecipe(output, timeCraft, stability, timeOfDay, dimension, biome, fluid_1, amountF_1, fluid_2, amountF_2, inputs));
	}

	/**
	 * Builds a vanilla Ingredient from the single stack with Ingredient's static factory. That
	 * ingredient compares item and metadata but not tags, which is why the tagged charm tiers and
	 * warp ink use nbtIng instead.
	 */
	private static Ingredient ing(ItemStack stack)
	{
		return Ingredient.func_193369_a(stack);
	}

	/**
	 * Returns a Forge IngredientNBT for the stack, so a match also needs equal tags. The charm
	 * tiers and the inactive warp ink depend on this to be told apart from same-item stacks with
	 * other tags.
	 */
	private static Ingredient nbtIng(ItemStack stack)
	{
		// The empty braces create an anonymous subclass of IngredientNBT rather than a direct
		// instance of it.
		return new IngredientNBT(stack) {};
	}
}
