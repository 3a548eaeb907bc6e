// Stand-in for Minecraft 1.12.2's net.minecraft.enchantment.EnumEnchantmentType: what kind of item an enchantment may go on.
package net.minecraft.enchantment;

public enum EnumEnchantmentType {
	ALL, ARMOR, ARMOR_CHEST, WEAPON, DIGGER, BREAKABLE, BOW
}
