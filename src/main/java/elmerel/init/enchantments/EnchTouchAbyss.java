/*
 * A three-level enchantment. When func_151368_a gets an EntityWither for which func_70089_S is
 * false, and the world is not client-side, it may drop a stack of CRYSTAL_DARKNESS or
 * CRYSTAL_LIGHT at the target, and the stack size equals the level. The constructor adds the
 * instance to EnchantmentsInit.ENCHANTMENTS.
 */
package elmerel.init.enchantments;

import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

import elmerel.init.EnchantmentsInit;
import elmerel.init.ItemsInit;

public class EnchTouchAbyss extends Enchantment {

	public EnchTouchAbyss(String name, Enchantment.Rarity rarity, EnumEnchantmentType type, EntityEquipmentSlot... slots) {
		super(rarity, type, slots);
		setEnchantmentName(name);
		EnchantmentsInit.ENCHANTMENTS.add(this);
	}

	private void setEnchantmentName(String name) {
		setRegistryName("elmerel", name);
		func_77322_b(name);
	}
	
	@Override
	public int func_77325_b() {
		return 3;
	}

	@Override
	public int func_77321_a(int enchantmentLevel) {
		return enchantmentLevel * 30;
	}

	@Override
	public int func_77317_b(int enchantmentLevel) {
		// Calls the parent's func_77321_a, not the level * 30 override above, and multiplies that
		// by 50.
		return super.func_77321_a(enchantmentLevel) * 50;
	}

	@Override
	public void func_151368_a(EntityLivingBase user, Entity target, int level) {
		// A fresh Random on every call picks the crystal, while Math.random drives the separate
		// 0.75 gate.
		Random rand = new Random();
		if (target instanceof EntityWither)
			if (target != null && !target.func_70089_S())
				if (!target.field_70170_p.field_72995_K) {
					// Both drops are built before the roll, but at most one of them is spawned; at
					// level 3 the stack holds 3 crystals.
					EntityItem darknessDrop = new EntityItem(target.field_70170_p, target.field_70165_t, target.field_70163_u + 0.5D, target.field_70161_v, new ItemStack(ItemsInit.CRYSTAL_DARKNESS, level));
					EntityItem lightDrop = new EntityItem(target.field_70170_p, target.field_70165_t, target.field_70163_u + 0.5D, target.field_70161_v, new ItemStack(ItemsInit.CRYSTAL_LIGHT, level));
					// One draw: 0 or 1 drops darknessDrop, 2 or 3 lightDrop. With the 0.75 gate each spawns
					// with chance 0.375; otherwise nothing drops.
					if (Math.random() < 0.75)
						if (rand.nextInt(4) < 2) {
							darknessDrop.func_174867_a(10);
							target.field_70170_p.func_72838_d(darknessDrop);
						} else {
							lightDrop.func_174867_a(10);
							target.field_70170_p.func_72838_d(lightDrop);
						}
				}
	}
}
