/*
 * A single-level enchantment that deals DamageInit.VOID damage to each living target passed to
 * func_151368_a. The user's held item sets the amount and any cost to that item. The constructor
 * names the instance and adds it to EnchantmentsInit.ENCHANTMENTS.
 */
package elmerel.init.enchantments;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

import elmerel.init.DamageInit;
import elmerel.init.EnchantmentsInit;
import elmerel.init.ItemsInit;

public class EnchVoidDamage extends Enchantment {

	public EnchVoidDamage(String name, Enchantment.Rarity rarity, EnumEnchantmentType type, EntityEquipmentSlot... slots) {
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
		return 1;
	}

	@Override
	public int func_77321_a(int enchantmentLevel) {
		return enchantmentLevel * 20;
	}

	@Override
	public int func_77317_b(int enchantmentLevel) {
		// Calls the parent's func_77321_a, not the level * 20 override above, and multiplies that
		// by 30.
		return super.func_77321_a(enchantmentLevel) * 30;
	}

	@Override
	public boolean func_77326_a(Enchantment enchantment) {
		// Keeps the parent's rule and also refuses Enchantments.field_77334_n and field_185304_p.
		return super.func_77326_a(enchantment) && enchantment != Enchantments.field_77334_n && enchantment != Enchantments.field_185304_p;
	}

	@Override
	public void func_151368_a(EntityLivingBase user, Entity target, int level) {
		if (target instanceof EntityLivingBase) {
			EntityLivingBase livingBase = (EntityLivingBase) target;
			ItemStack stack = user.func_184614_ca();//heldItem
			// Anything other than AXE_DARKNESS deals 30 damage and, only when the user is an
			// EntityPlayer, puts 100 of func_77972_a on the held stack; AXE_DARKNESS deals 120
			// with no cost. The else-if repeats this check inverted, so exactly one branch runs.
			if (stack.func_77973_b() != ItemsInit.AXE_DARKNESS) {
				livingBase.func_70097_a(DamageInit.VOID, 30);
				if (user instanceof EntityPlayer)
					stack.func_77972_a(100, user);//damageItem
			} else if (stack.func_77973_b() == ItemsInit.AXE_DARKNESS)
				livingBase.func_70097_a(DamageInit.VOID, 120);
		}
	}
}
