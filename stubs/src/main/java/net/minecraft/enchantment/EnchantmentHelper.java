// Stand-in for Minecraft 1.12.2's net.minecraft.enchantment.EnchantmentHelper: enchantment levels of stacks and the hit hooks of an entity's equipment.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class EnchantmentHelper {
	public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
		Map<Enchantment, Integer> map = new LinkedHashMap<>();
		NBTTagList list = stack.func_77986_q();
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound tag = list.func_150305_b(i);
			Enchantment ench = Enchantment.func_185262_c(tag.func_74765_d("id"));
			if (ench != null) map.put(ench, (int) tag.func_74765_d("lvl"));
		}
		return map;
	}

	public static int func_77506_a(Enchantment ench, ItemStack stack) {
		if (stack.func_190926_b()) return 0;
		Integer level = func_82781_a(stack).get(ench);
		return level == null ? 0 : level;
	}

	// onUserHurt of the enchantments on everything the hurt entity wears or holds.
	public static void func_151384_a(EntityLivingBase user, Entity attacker) {
		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values())
			for (Map.Entry<Enchantment, Integer> e : func_82781_a(user.func_184582_a(slot)).entrySet())
				e.getKey().func_151367_b(user, attacker, e.getValue());
	}

	// onEntityDamaged of the enchantments on everything the attacker wears or holds.
	public static void func_151385_b(EntityLivingBase user, Entity target) {
		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values())
			for (Map.Entry<Enchantment, Integer> e : func_82781_a(user.func_184582_a(slot)).entrySet())
				e.getKey().func_151368_a(user, target, e.getValue());
	}
}
