// Stand-in for Minecraft 1.12.2's net.minecraft.init.Items: the vanilla items the mod reads, each registered as minecraft:<name>.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.*;

public class Items {
	/**
	 * Vanilla registers air as an ItemAir, not a plain ItemBlock.
	 */
	public static final Item field_190931_a = register("air", new ItemBlock(Blocks.field_150350_a));
	/**
	 * Items that vanilla gives their own class, such as ItemBucket, ItemShield, ItemElytra,
	 * ItemPotion and ItemEnderPearl, are plain Item objects here, with only a stack size,
	 * durability or subtypes set.
	 */
	public static final Item field_151133_ar = register("bucket", new Item().func_77625_d(16));
	public static final Item field_151131_as = register("water_bucket", new Item().func_77625_d(1));
	public static final Item field_151129_at = register("lava_bucket", new Item().func_77625_d(1));
	public static final Item field_151007_F = register("string", new Item());
	public static final Item field_151008_G = register("feather", new Item());
	public static final Item field_151010_B = register("golden_sword", new ItemSword(Item.ToolMaterial.GOLD));
	public static final Item field_151012_L = register("diamond_hoe", new ItemHoe(Item.ToolMaterial.DIAMOND));
	public static final Item field_151014_N = register("wheat_seeds", new Item());
	public static final Item field_151020_U = register("chainmail_helmet", armor(ItemArmor.ArmorMaterial.CHAIN, 1, EntityEquipmentSlot.HEAD));
	public static final Item field_151022_W = register("chainmail_leggings", armor(ItemArmor.ArmorMaterial.CHAIN, 1, EntityEquipmentSlot.LEGS));
	public static final Item field_151023_V = register("chainmail_chestplate", armor(ItemArmor.ArmorMaterial.CHAIN, 1, EntityEquipmentSlot.CHEST));
	public static final Item field_151024_Q = register("leather_helmet", armor(ItemArmor.ArmorMaterial.LEATHER, 0, EntityEquipmentSlot.HEAD));
	public static final Item field_151028_Y = register("iron_helmet", armor(ItemArmor.ArmorMaterial.IRON, 2, EntityEquipmentSlot.HEAD));
	public static final Item field_151030_Z = register("iron_chestplate", armor(ItemArmor.ArmorMaterial.IRON, 2, EntityEquipmentSlot.CHEST));
	public static final Item field_151031_f = register("bow", new ItemBow());
	public static final Item field_151032_g = register("arrow", new Item());
	public static final Item field_151036_c = register("iron_axe", new ItemAxe(Item.ToolMaterial.IRON, 8.0F, -3.1F));
	public static final Item field_151041_m = register("wooden_sword", new ItemSword(Item.ToolMaterial.WOOD));
	public static final Item field_151042_j = register("iron_ingot", new Item());
	public static final Item field_151043_k = register("gold_ingot", new Item());
	public static final Item field_151045_i = register("diamond", new Item());
	public static final Item field_151046_w = register("diamond_pickaxe", new ItemPickaxe(Item.ToolMaterial.DIAMOND));
	public static final Item field_151047_v = register("diamond_shovel", new ItemSpade(Item.ToolMaterial.DIAMOND));
	public static final Item field_151048_u = register("diamond_sword", new ItemSword(Item.ToolMaterial.DIAMOND));
	public static final Item field_151049_t = register("stone_axe", new ItemAxe(Item.ToolMaterial.STONE, 9.0F, -3.2F));
	public static final Item field_151052_q = register("stone_sword", new ItemSword(Item.ToolMaterial.STONE));
	public static final Item field_151056_x = register("diamond_axe", new ItemAxe(Item.ToolMaterial.DIAMOND, 8.0F, -3.0F));
	public static final Item field_151058_ca = register("lead", new Item());
	public static final Item field_151059_bz = register("fire_charge", new Item());
	public static final Item field_151060_bw = register("speckled_melon", new Item());
	public static final Item field_151061_bv = register("ender_eye", new Item());
	public static final Item field_151063_bx = register("spawn_egg", new Item().func_77627_a(true));
	public static final Item field_151064_bs = register("magma_cream", new Item());
	public static final Item field_151065_br = register("blaze_powder", new Item());
	public static final Item field_151068_bn = register("potion", new Item().func_77625_d(1).func_77627_a(true));
	public static final Item field_151069_bo = register("glass_bottle", new Item());
	public static final Item field_151072_bj = register("blaze_rod", new Item());
	public static final Item field_151073_bk = register("ghast_tear", new Item());
	public static final Item field_151074_bl = register("gold_nugget", new Item());
	public static final Item field_151075_bm = register("nether_wart", new Item());
	public static final Item field_151079_bi = register("ender_pearl", new Item().func_77625_d(16));
	public static final Item field_151099_bA = register("writable_book", new Item().func_77625_d(1));
	public static final Item field_151100_aR = register("dye", new Item().func_77627_a(true));
	public static final Item field_151102_aT = register("sugar", new Item());
	public static final Item field_151114_aO = register("glowstone_dust", new Item());
	public static final Item field_151116_aA = register("leather", new Item());
	public static final Item field_151123_aH = register("slime_ball", new Item());
	public static final Item field_151134_bR = register("enchanted_book", new Item().func_77625_d(1));
	public static final Item field_151137_ax = register("redstone", new Item());
	public static final Item field_151144_bL = register("skull", new Item().func_77627_a(true));
	public static final Item field_151148_bJ = register("map", new Item());
	public static final Item field_151149_ai = register("golden_leggings", armor(ItemArmor.ArmorMaterial.GOLD, 4, EntityEquipmentSlot.LEGS));
	public static final Item field_151151_aj = register("golden_boots", armor(ItemArmor.ArmorMaterial.GOLD, 4, EntityEquipmentSlot.FEET));
	/**
	 * Vanilla uses ItemAppleGold, ItemChorusFruit and ItemSoup for golden_apple, chorus_fruit and
	 * beetroot_soup, which add potion effects, a teleport and a returned bowl on eating; here they
	 * are ItemFood.
	 */
	public static final Item field_151153_ao = register("golden_apple", new ItemFood(4, 1.2F, false).func_77848_i().func_77627_a(true));
	public static final Item field_151156_bN = register("nether_star", new Item());
	public static final Item field_151161_ac = register("diamond_helmet", armor(ItemArmor.ArmorMaterial.DIAMOND, 3, EntityEquipmentSlot.HEAD));
	public static final Item field_151163_ad = register("diamond_chestplate", armor(ItemArmor.ArmorMaterial.DIAMOND, 3, EntityEquipmentSlot.CHEST));
	public static final Item field_151165_aa = register("iron_leggings", armor(ItemArmor.ArmorMaterial.IRON, 2, EntityEquipmentSlot.LEGS));
	public static final Item field_151169_ag = register("golden_helmet", armor(ItemArmor.ArmorMaterial.GOLD, 4, EntityEquipmentSlot.HEAD));
	public static final Item field_151171_ah = register("golden_chestplate", armor(ItemArmor.ArmorMaterial.GOLD, 4, EntityEquipmentSlot.CHEST));
	public static final Item field_151173_ae = register("diamond_leggings", armor(ItemArmor.ArmorMaterial.DIAMOND, 3, EntityEquipmentSlot.LEGS));
	public static final Item field_151175_af = register("diamond_boots", armor(ItemArmor.ArmorMaterial.DIAMOND, 3, EntityEquipmentSlot.FEET));
	public static final Item field_179562_cC = register("prismarine_shard", new Item());
	public static final Item field_179563_cD = register("prismarine_crystals", new Item());
	public static final Item field_185157_bK = register("dragon_breath", new Item());
	public static final Item field_185158_cP = register("end_crystal", new Item());
	public static final Item field_185159_cQ = register("shield", new Item().func_77625_d(1).func_77656_e(336));
	public static final Item field_185160_cR = register("elytra", new Item().func_77625_d(1).func_77656_e(432));
	public static final Item field_185161_cS = register("chorus_fruit", new ItemFood(4, 0.3F, false).func_77848_i());
	public static final Item field_185165_cW = register("beetroot_soup", new ItemFood(6, 0.6F, false).func_77625_d(1));
	public static final Item field_190930_cZ = register("shulker_shell", new Item());

	// Every vanilla block that is not air or a liquid gets its ItemBlock, as the game registers them.
	static {
		for (java.lang.reflect.Field f : Blocks.class.getFields()) {
			try {
				Block block = (Block) f.get(null);
				if (!block.func_176223_P().func_185904_a().func_76222_j() && Item.func_150898_a(block) == field_190931_a) {
					// Each such block gets a plain ItemBlock here; vanilla gives some a subclass,
					// such as ItemDoublePlant for double_plant.
					Item.registerItem(new ItemBlock(block).setRegistryName(block.getRegistryName()));
				}
			} catch (ReflectiveOperationException | ClassCastException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	private static Item armor(ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot) {
		return new ItemArmor(material, renderIndex, slot);
	}

	private static Item register(String name, Item item) {
		// The translation key is set to the bare registry path; vanilla often uses another, such
		// as swordGold for golden_sword.
		item.setRegistryName("minecraft:" + name).func_77655_b(name);
		Item.registerItem(item);
		return item;
	}
}
