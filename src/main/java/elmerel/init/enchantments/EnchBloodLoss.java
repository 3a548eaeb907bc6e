/*
 * An enchantment of up to 10 levels. When func_151368_a gets a living mob, animal, ageable mob or
 * player for which func_70662_br is false, and the world is not client-side, it spawns
 * EntityBloodBall entities at the target. The constructor names the instance and adds it to
 * EnchantmentsInit.ENCHANTMENTS.
 */
package elmerel.init.enchantments;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;

import elmerel.init.EnchantmentsInit;
import elmerel.init.entitys.EntityBloodBall;

public class EnchBloodLoss extends Enchantment {
	
	public EnchBloodLoss(String name, Enchantment.Rarity rarity, EnumEnchantmentType type, EntityEquipmentSlot... slots) {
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
		return 10;
	}

	@Override
	public int func_77321_a(int enchantmentLevel) {
		return enchantmentLevel * 12;
	}

	@Override
	public int func_77317_b(int enchantmentLevel) {
		// Calls the parent's func_77321_a, not the level * 12 override above, so this is the base
		// class value times 30.
		return super.func_77321_a(enchantmentLevel) * 30;
	}

	@Override
	public void func_151368_a(EntityLivingBase user, Entity target, int level) {
		if (target instanceof EntityLivingBase) {
			EntityLivingBase victim = (EntityLivingBase) target;
			// The remaining checks only run when field_72995_K is false, so balls are spawned from
			// that side alone.
			if (!victim.field_70170_p.field_72995_K)
				if (victim != null && !victim.func_70662_br()) {
					if (victim instanceof EntityMob || victim instanceof EntityAgeable || victim instanceof EntityAnimal || victim instanceof EntityPlayer) {
						double x = victim.field_70165_t;
						double y = victim.field_70163_u;
						double z = victim.field_70161_v;
						// Two draws of 0..4 added to 3 give 3 to 11, and 7 is the most likely
						// total.
						int i = 3 + victim.field_70170_p.field_73012_v.nextInt(5) + victim.field_70170_p.field_73012_v.nextInt(5);
						// Each ball takes getXPSplit of what is left, times level, so the balls add
						// up to i * level. For example, i = 10 gives balls of 7 and 3.
						while (i > 0) {
							int j = EntityBloodBall.getXPSplit(i);
							i -= j;
							victim.field_70170_p.func_72838_d(new EntityBloodBall(victim.field_70170_p, x, y + 0.5D, z, j * level));
						}
					}
				}
		}
	}
}
