// Stand-in for Minecraft 1.12.2's net.minecraft.init.Enchantments: the vanilla enchantments the mod uses, with their vanilla ids and names.
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.inventory.EntityEquipmentSlot;

public class Enchantments {
	private static final EntityEquipmentSlot[] ARMOR = {EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET};
	private static final EntityEquipmentSlot[] HAND = {EntityEquipmentSlot.MAINHAND};

	public static final Enchantment field_180310_c = reg(0, "protection", Enchantment.Rarity.COMMON, EnumEnchantmentType.ARMOR, 4, ARMOR);
	public static final Enchantment field_92091_k = reg(7, "thorns", Enchantment.Rarity.VERY_RARE, EnumEnchantmentType.ARMOR_CHEST, 3, ARMOR);
	public static final Enchantment field_185302_k = reg(16, "sharpness", Enchantment.Rarity.COMMON, EnumEnchantmentType.WEAPON, 5, HAND);
	public static final Enchantment field_77334_n = reg(20, "fire_aspect", Enchantment.Rarity.RARE, EnumEnchantmentType.WEAPON, 2, HAND);
	public static final Enchantment field_185304_p = reg(21, "looting", Enchantment.Rarity.RARE, EnumEnchantmentType.WEAPON, 3, HAND);
	public static final Enchantment field_185306_r = reg(33, "silk_touch", Enchantment.Rarity.VERY_RARE, EnumEnchantmentType.DIGGER, 1, HAND);
	public static final Enchantment field_185307_s = reg(34, "unbreaking", Enchantment.Rarity.UNCOMMON, EnumEnchantmentType.BREAKABLE, 3, EntityEquipmentSlot.values());
	public static final Enchantment field_185308_t = reg(35, "fortune", Enchantment.Rarity.RARE, EnumEnchantmentType.DIGGER, 3, HAND);
	public static final Enchantment field_185309_u = reg(48, "power", Enchantment.Rarity.COMMON, EnumEnchantmentType.BOW, 5, HAND);
	public static final Enchantment field_185310_v = reg(49, "punch", Enchantment.Rarity.RARE, EnumEnchantmentType.BOW, 2, HAND);

	private static Enchantment reg(int id, String name, Enchantment.Rarity rarity, EnumEnchantmentType type, int maxLevel, EntityEquipmentSlot[] slots) {
		// Only the maximum level is overridden here; vanilla enchantments also define their
		// enchantability ranges, which other enchantments they exclude and effects such as
		// sharpness's extra damage, and they use names like damage.all rather than the registry
		// path.
		Enchantment e = new Enchantment(rarity, type, slots) {
			public int func_77325_b() { return maxLevel; }
		}.func_77322_b(name).setRegistryName("minecraft", name);
		Enchantment.setId(e, id);
		return e;
	}
}
