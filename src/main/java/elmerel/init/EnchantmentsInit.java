/*
 * Three weapon enchantments, all for the main hand, held as static constants; TOUCH_ABYSS and
 * VOID_DAMAGE are VERY_RARE and BLOOD_LOSS is RARE.
 */
package elmerel.init;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.inventory.EntityEquipmentSlot;

import elmerel.init.enchantments.EnchBloodLoss;
import elmerel.init.enchantments.EnchTouchAbyss;
import elmerel.init.enchantments.EnchVoidDamage;

/**
 * Each enchantment adds itself to ENCHANTMENTS, which the enchantment registry event registers.
 */
public class EnchantmentsInit {

	/**
	 * Must stay above the enchantment constants, since fields initialize in textual order and each
	 * constructor appends here.
	 */
	public static final List<Enchantment> ENCHANTMENTS = new ArrayList<Enchantment>();

	public static final Enchantment TOUCH_ABYSS = new EnchTouchAbyss("touch_abyss", Enchantment.Rarity.VERY_RARE, EnumEnchantmentType.WEAPON, EntityEquipmentSlot.MAINHAND);
	public static final Enchantment BLOOD_LOSS = new EnchBloodLoss("blood_loss", Enchantment.Rarity.RARE, EnumEnchantmentType.WEAPON, EntityEquipmentSlot.MAINHAND);
	public static final Enchantment VOID_DAMAGE = new EnchVoidDamage("void_damage", Enchantment.Rarity.VERY_RARE, EnumEnchantmentType.WEAPON, EntityEquipmentSlot.MAINHAND);
}
