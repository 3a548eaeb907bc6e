/*
 * Builds every item as a static constant when the class first initializes, and the shown
 * constructors append each item to ITEMS, so the list follows declaration order. Later constants
 * read earlier ones: the armor materials come before the armor, and the crystals before the
 * weapons. The seeds read plant blocks from BlocksInit, so loading this class can load BlocksInit
 * too. Tool materials come from the tm_ constants of IMaterialHandler, which this class
 * implements, while the three armor materials are made here through Forge's EnumHelper.
 */
package elmerel.init;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor.ArmorMaterial;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.EnumHelper;

import elmerel.api.trinket_inventory.TrinketType;
import elmerel.init.basics.BasicItems;
import elmerel.init.basics.BasicSeeds;
import elmerel.init.basics.BasicTrinket;
import elmerel.init.basics.BasicUpgrade;
import elmerel.init.items.armor.ArmorDarkness;
import elmerel.init.items.armor.ArmorEternity;
import elmerel.init.items.armor.ArmorLight;
import elmerel.init.items.custom.UnstableDust;
import elmerel.init.items.custom.UnstableSoulCrystal;
import elmerel.init.items.custom.WarpInk;
import elmerel.init.items.custom.WarpScroll;
import elmerel.init.items.food.CharmoriaFruit;
import elmerel.init.items.food.MirfirisFruit;
import elmerel.init.items.tool.IMaterialHandler;
import elmerel.init.items.tool.asterium.DiamondAsteriumAxe;
import elmerel.init.items.tool.asterium.DiamondAsteriumHammer;
import elmerel.init.items.tool.asterium.DiamondAsteriumHoe;
import elmerel.init.items.tool.asterium.DiamondAsteriumMultiTool;
import elmerel.init.items.tool.asterium.DiamondAsteriumPickaxe;
import elmerel.init.items.tool.asterium.DiamondAsteriumShovel;
import elmerel.init.items.tool.asterium.DiamondAsteriumSword;
import elmerel.init.items.tool.otrium.DiamondOtriumAxe;
import elmerel.init.items.tool.otrium.DiamondOtriumHammer;
import elmerel.init.items.tool.otrium.DiamondOtriumHoe;
import elmerel.init.items.tool.otrium.DiamondOtriumMultiTool;
import elmerel.init.items.tool.otrium.DiamondOtriumPickaxe;
import elmerel.init.items.tool.otrium.DiamondOtriumShovel;
import elmerel.init.items.tool.otrium.DiamondOtriumSword;
import elmerel.init.items.trinket.BloodStorage;
import elmerel.init.items.trinket.CageExperience;
import elmerel.init.items.trinket.CharmArmor;
import elmerel.init.items.trinket.CharmStrength;
import elmerel.init.items.trinket.CharmoriaCoreKeeper;
import elmerel.init.items.trinket.MagicFeather;
import elmerel.init.items.trinket.MirrorVessel;
import elmerel.init.items.trinket.Ring;
import elmerel.init.items.trinket.RingDepths;
import elmerel.init.items.trinket.RingFlight;
import elmerel.init.items.trinket.RingInfernalBowels;
import elmerel.init.items.trinket.RingMagnetic;
import elmerel.init.items.trinket.RingOpposites;
import elmerel.init.items.weapon.AxeDarkness;
import elmerel.init.items.weapon.EternityScythe;
import elmerel.init.items.weapon.IcyEnvy;
import elmerel.init.items.weapon.MidnightRose;
import elmerel.init.items.weapon.SwordLight;
import elmerel.init.items.weapon.bow.ArrowLight;
import elmerel.init.items.weapon.bow.BowLight;

/**
 * Every item of the mod. Each constructor adds its item to ITEMS, which the item registry event
 * registers. Registry names are the constant names in lower case.
 */
public class ItemsInit implements IMaterialHandler {

	/**
	 * Declared before every item constant: static fields initialize from top to bottom and each
	 * item constructor appends here, so a constant declared above this line would find the list
	 * null. BasicBlocks also appends ItemBlocks to this list while BlocksInit initializes.
	 */
	public static final List<Item> ITEMS = new ArrayList<Item>();

	/**
	 * Armor materials. Light and darkness armor replace these values by the time of day; eternity
	 * armor sets its own durability.
	 */
	public static final ArmorMaterial ARMOR_MATERIAL_DARKNESS = EnumHelper.addArmorMaterial("armor_material_darkness", "elmerel:armor_darkness", 100, new int[] {14, 14, 14, 14}, 20, SoundEvents.field_187716_o, 14.0F);
	/**
	 * Passes the same durability, reduction array, enchantability, sound and toughness as the
	 * darkness material; only the name and texture string differ.
	 */
	public static final ArmorMaterial ARMOR_MATERIAL_LIGHT = EnumHelper.addArmorMaterial("armor_material_light", "elmerel:armor_light", 100, new int[] {14, 14, 14, 14}, 20, SoundEvents.field_187716_o, 14.0F);
	/**
	 * Eternity passes 8 in its array and as toughness where the other two pass 14, and 1000 where
	 * they pass 100.
	 */
	public static final ArmorMaterial ARMOR_MATERIAL_ETERNITY = EnumHelper.addArmorMaterial("armor_material_eternity", "elmerel:armor_eternity", 1000, new int[] {8, 8, 8, 8}, 20, SoundEvents.field_187716_o, 8.0F);

	// Materials
	public static final Item SOUL_SHARD = new BasicItems("soul_shard", 64);
	public static final Item SOUL_CRYSTAL = new BasicItems("soul_crystal", 64);
	public static final Item CRYSTAL_LIGHT = new BasicItems("crystal_light", 64);
	public static final Item CRYSTAL_DARKNESS = new BasicItems("crystal_darkness", 64);
	// SwordLight, AxeDarkness and EternityScythe read these two and UNSTABLE_SOUL_CRYSTAL for their
	// repair stacks when their classes load, so these come before the weapons.
	public static final Item CRYSTAL_LIGHT_COMMPRESSED = new BasicItems("crystal_light_commpressed", 64);
	public static final Item CRYSTAL_DARKNESS_COMMPRESSED = new BasicItems("crystal_darkness_commpressed", 64);
	public static final Item CRYSTAL_CORE_DL = new BasicItems("crystal_core_dl", 64);
	public static final Item DUST_ASTERIUM = new BasicItems("dust_asterium", 64);
	public static final Item DUST_OTRIUM = new BasicItems("dust_otrium", 64);
	public static final Item CLOT_ASTERIUM = new BasicItems("clot_asterium", 64);
	public static final Item CLOT_OTRIUM = new BasicItems("clot_otrium", 64);
	public static final Item CLUSTER_ASTERIUM = new BasicItems("cluster_asterium", 64);
	public static final Item CLUSTER_OTRIUM = new BasicItems("cluster_otrium", 64);
	public static final Item INGOT_ASTERIUM = new BasicItems("ingot_asterium", 64);
	public static final Item INGOT_OTRIUM = new BasicItems("ingot_otrium", 64);
	public static final Item PLATE_ASTERIUM = new BasicItems("plate_asterium", 64);
	public static final Item PLATE_OTRIUM = new BasicItems("plate_otrium", 64);
	/**
	 * Only the two upgrades use BasicUpgrade; every other material in this group is a plain
	 * BasicItems.
	 */
	public static final Item UPGRADE_BASIC = new BasicUpgrade("upgrade_basic", 64);
	public static final Item UPGRADE_ARMOR = new BasicUpgrade("upgrade_armor", 64);

	// Custom items
	public static final Item UNSTABLE_DUST = new UnstableDust("unstable_dust", 64);
	/**
	 * The only item in this group built with 1 where its neighbours pass 64.
	 */
	public static final Item UNSTABLE_SOUL_CRYSTAL = new UnstableSoulCrystal("unstable_soul_crystal", 1);
	public static final Item WARP_INK = new WarpInk("warp_ink", 64);
	/**
	 * WarpScroll takes only a name, unlike the other custom items.
	 */
	public static final Item WARP_SCROLL = new WarpScroll("warp_scroll");

	// Food and seeds; the seeds plant on the ground their plants accept
	public static final Item CHARMORIA_FRUIT = new CharmoriaFruit("charmoria_fruit", 64, 4, 0.6F);
	public static final Item MIRFIRIS_FRUIT = new MirfirisFruit("mirfiris_fruit", 64, 4, 0.6F);
	/**
	 * BasicSeeds casts the plant to BlockBush, so MIRFIRIS_PLANT must be a BlockBush subclass or
	 * this line throws ClassCastException while the class initializes. The third argument only
	 * reaches ItemSeeds; where the seed actually plants is decided by the plant's own check.
	 */
	public static final Item MIRFIRIS_SEED = new BasicSeeds("mirfiris_seed", BlocksInit.MIRFIRIS_PLANT, Blocks.field_150425_aM);
	/**
	 * Same rule as the mirfiris seed, with a different soil block passed to ItemSeeds.
	 */
	public static final Item MIDNIGHT_ROSE_SEED = new BasicSeeds("midnight_rose_seed", BlocksInit.MIDNIGHT_ROSE_PLANT, Blocks.field_150377_bs);

	// Weapons
	public static final Item SWORD_LIGHT = new SwordLight("sword_light");
	public static final Item AXE_DARKNESS = new AxeDarkness("axe_darkness");
	public static final Item ETERNITY_SCYTHE = new EternityScythe("eternity_scythe");
	public static final Item MIDNIGHT_ROSE = new MidnightRose("midnight_rose");
	public static final Item ICY_ENVY = new IcyEnvy("icy_envy");
	/**
	 * ARROW_LIGHT comes before BOW_LIGHT, but BowLight reads it only when the bow is used, not in
	 * its constructor, so the order is not required here.
	 */
	public static final Item ARROW_LIGHT = new ArrowLight("arrow_light");
	public static final Item BOW_LIGHT = new BowLight("bow_light");

	// Trinkets
	public static final Item MAGIC_FEATHER = new MagicFeather("magic_feather", 1);
	public static final Item MIRROR_VESSEL = new MirrorVessel("mirror_vessel", 1);
	public static final Item CAGE_EXPERIENCE = new CageExperience("cage_experience", 1);
	public static final Item BLOOD_STORAGE = new BloodStorage("blood_storage", 1);
	public static final Item CHARMORIA_CORE_KEEPER = new CharmoriaCoreKeeper("charmoria_core_keeper", 1);
	public static final Item CHARM_ARMOR = new CharmArmor("charm_armor", 1);
	public static final Item CHARM_STRENGTH = new CharmStrength("charm_strength", 1);
	/**
	 * Has no class of its own: BasicTrinket is abstract, so this anonymous subclass only supplies
	 * the trinket type.
	 */
	public static final Item CHARM_HEALTH = new BasicTrinket("charm_health", 1) {
		@Override
		public TrinketType getTrinketType(ItemStack stack) {
			return TrinketType.CHARM_HEALTH;
		}
	};
	/**
	 * Ring hands this 1 to BasicTrinket as maxStack.
	 */
	public static final Item RING = new Ring("ring", 1);
	public static final Item RING_MAGNETIC = new RingMagnetic("ring_magnetic", 1);
	public static final Item RING_OPPOSITES = new RingOpposites("ring_opposites", 1);
	public static final Item RING_FLIGHT = new RingFlight("ring_flight", 1);
	/**
	 * The constant and its string name a water speed ring, but the class is RingDepths; the lava
	 * speed ring below likewise uses RingInfernalBowels.
	 */
	public static final Item RING_WATER_SPEED = new RingDepths("ring_water_speed", 1);
	public static final Item RING_LAVA_SPEED = new RingInfernalBowels("ring_lava_speed", 1);

	// Tools
	public static final Item D_ASTERIUM_SWORD = new DiamondAsteriumSword("d_asterium_sword", tm_sword);
	public static final Item D_ASTERIUM_PICKAXE = new DiamondAsteriumPickaxe("d_asterium_pickaxe", tm_pickaxe);
	public static final Item D_ASTERIUM_AXE = new DiamondAsteriumAxe("d_asterium_axe", tm_axe);
	public static final Item D_ASTERIUM_SHOVEL = new DiamondAsteriumShovel("d_asterium_shovel", tm_shovel);
	public static final Item D_ASTERIUM_HOE = new DiamondAsteriumHoe("d_asterium_hoe", tm_hoe);
	/**
	 * Hammers take tm_pickaxe; no separate hammer material is used.
	 */
	public static final Item D_ASTERIUM_HAMMER = new DiamondAsteriumHammer("d_asterium_hammer", tm_pickaxe);
	public static final Item D_ASTERIUM_MULTI_TOOL = new DiamondAsteriumMultiTool("d_asterium_multi_tool", tm_multi_tool);
	/**
	 * The otrium set takes the same tm_ material as the asterium set, tool for tool.
	 */
	public static final Item D_OTRIUM_SWORD = new DiamondOtriumSword("d_otrium_sword", tm_sword);
	public static final Item D_OTRIUM_PICKAXE = new DiamondOtriumPickaxe("d_otrium_pickaxe", tm_pickaxe);
	public static final Item D_OTRIUM_AXE = new DiamondOtriumAxe("d_otrium_axe", tm_axe);
	public static final Item D_OTRIUM_SHOVEL = new DiamondOtriumShovel("d_otrium_shovel", tm_shovel);
	public static final Item D_OTRIUM_HOE = new DiamondOtriumHoe("d_otrium_hoe", tm_hoe);
	public static final Item D_OTRIUM_HAMMER = new DiamondOtriumHammer("d_otrium_hammer", tm_pickaxe);
	public static final Item D_OTRIUM_MULTI_TOOL = new DiamondOtriumMultiTool("d_otrium_multi_tool", tm_multi_tool);

	// Armor
	public static final Item ARMOR_DARKNESS_HELMET = new ArmorDarkness("armor_darkness_helmet", ARMOR_MATERIAL_DARKNESS, 1, EntityEquipmentSlot.HEAD);
	public static final Item ARMOR_DARKNESS_CHESTPLATE = new ArmorDarkness("armor_darkness_chestplate", ARMOR_MATERIAL_DARKNESS, 1, EntityEquipmentSlot.CHEST);
	public static final Item ARMOR_DARKNESS_LEGGINGS = new ArmorDarkness("armor_darkness_leggings", ARMOR_MATERIAL_DARKNESS, 2, EntityEquipmentSlot.LEGS);
	public static final Item ARMOR_DARKNESS_BOOTS = new ArmorDarkness("armor_darkness_boots", ARMOR_MATERIAL_DARKNESS, 1, EntityEquipmentSlot.FEET);
	public static final Item ARMOR_LIGHT_HELMET = new ArmorLight("armor_light_helmet", ARMOR_MATERIAL_LIGHT, 1, EntityEquipmentSlot.HEAD);
	public static final Item ARMOR_LIGHT_CHESTPLATE = new ArmorLight("armor_light_chestplate", ARMOR_MATERIAL_LIGHT, 1, EntityEquipmentSlot.CHEST);
	public static final Item ARMOR_LIGHT_LEGGINGS = new ArmorLight("armor_light_leggings", ARMOR_MATERIAL_LIGHT, 2, EntityEquipmentSlot.LEGS);
	public static final Item ARMOR_LIGHT_BOOTS = new ArmorLight("armor_light_boots", ARMOR_MATERIAL_LIGHT, 1, EntityEquipmentSlot.FEET);
	public static final Item ARMOR_ETERNITY_HELMET = new ArmorEternity("armor_eternity_helmet", ARMOR_MATERIAL_ETERNITY, 1, EntityEquipmentSlot.HEAD);
	public static final Item ARMOR_ETERNITY_CHESTPLATE = new ArmorEternity("armor_eternity_chestplate", ARMOR_MATERIAL_ETERNITY, 1, EntityEquipmentSlot.CHEST);
	public static final Item ARMOR_ETERNITY_LEGGINGS = new ArmorEternity("armor_eternity_leggings", ARMOR_MATERIAL_ETERNITY, 2, EntityEquipmentSlot.LEGS);
	public static final Item ARMOR_ETERNITY_BOOTS = new ArmorEternity("armor_eternity_boots", ARMOR_MATERIAL_ETERNITY, 1, EntityEquipmentSlot.FEET);
}
