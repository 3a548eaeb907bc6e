// Stand-in for Minecraft 1.12.2's net.minecraft.item.ItemArmor: a wearable piece on an armor material, giving armor and toughness in its slot.
package net.minecraft.item;

import com.google.common.collect.Multimap;
import java.util.UUID;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

/**
 * Follows the game's armor for slot values and equipping, but sets no creative tab or dispenser
 * behaviour and keeps no equip sound.
 */
public class ItemArmor extends Item {
	private static final int[] MAX_DAMAGE_ARRAY = {13, 15, 16, 11};
	private static final UUID[] ARMOR_MODIFIERS = new UUID[] { UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"), UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"),
			UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"), UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150") };

	public final EntityEquipmentSlot field_77881_a;
	public final int field_77879_b;
	public final float field_189415_e;
	public final int field_77880_c;
	private final ArmorMaterial material;

	public ItemArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot) {
		this.material = material;
		this.field_77881_a = slot;
		this.field_77880_c = renderIndex;
		this.field_77879_b = material.func_78044_b(slot);
		this.field_189415_e = material.func_189416_e();
		func_77656_e(material.func_78046_a(slot));
		this.field_77777_bU = 1;
	}

	public ArmorMaterial func_82812_d() { return material; }
	public int func_77619_b() { return material.func_78045_a(); }
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		// The game uses Forge's ore-dictionary match, which also checks metadata unless it is a
		// wildcard, and then falls back to Item; here only the item is compared.
		ItemStack mat = material.getRepairItemStack();
		return !mat.func_190926_b() && mat.func_77973_b() == repair.func_77973_b();
	}

	// Puts the held piece on when its slot is free.
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		ItemStack stack = player.func_184586_b(hand);
		if (player.func_184582_a(field_77881_a).func_190926_b()) {
			player.func_184201_a(field_77881_a, stack.func_77946_l());
			stack.func_190920_e(0);
			return new ActionResult<>(EnumActionResult.SUCCESS, stack);
		}
		return new ActionResult<>(EnumActionResult.FAIL, stack);
	}

	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
		Multimap<String, AttributeModifier> map = super.func_111205_h(slot);
		if (slot == field_77881_a) {
			map.put(SharedMonsterAttributes.field_188791_g.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[slot.func_188454_b()], "Armor modifier", field_77879_b, 0));
			map.put(SharedMonsterAttributes.field_189429_h.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[slot.func_188454_b()], "Armor toughness", field_189415_e, 0));
		}
		return map;
	}

	// A class rather than an enum so that EnumHelper.addArmorMaterial can make new ones.
	public static class ArmorMaterial {
		public static final ArmorMaterial LEATHER = new ArmorMaterial("leather", "leather", 5, new int[]{1, 2, 3, 1}, 15, null, 0.0F);
		public static final ArmorMaterial CHAIN = new ArmorMaterial("chainmail", "chainmail", 15, new int[]{1, 4, 5, 2}, 12, null, 0.0F);
		public static final ArmorMaterial IRON = new ArmorMaterial("iron", "iron", 15, new int[]{2, 5, 6, 2}, 9, null, 0.0F);
		public static final ArmorMaterial GOLD = new ArmorMaterial("gold", "gold", 7, new int[]{1, 3, 5, 2}, 25, null, 0.0F);
		public static final ArmorMaterial DIAMOND = new ArmorMaterial("diamond", "diamond", 33, new int[]{3, 6, 8, 3}, 10, null, 2.0F);

		private final String enumName, name;
		private final int maxDamageFactor, enchantability;
		private final int[] damageReductionAmounts;
		private final float toughness;
		private ItemStack repairMaterial = ItemStack.field_190927_a;

		/**
		 * soundEvent is ignored and has no getter here, unlike the game's getSoundEvent.
		 */
		public ArmorMaterial(String enumName, String textureName, int maxDamageFactor, int[] damageReductionAmounts, int enchantability, SoundEvent soundEvent, float toughness) {
			this.enumName = enumName;
			this.name = textureName;
			this.maxDamageFactor = maxDamageFactor;
			this.damageReductionAmounts = damageReductionAmounts;
			this.enchantability = enchantability;
			this.toughness = toughness;
		}

		public String name() { return enumName; }
		public int func_78046_a(EntityEquipmentSlot slot) { return MAX_DAMAGE_ARRAY[slot.func_188454_b()] * maxDamageFactor; }
		public int func_78044_b(EntityEquipmentSlot slot) { return damageReductionAmounts[slot.func_188454_b()]; }
		public int func_78045_a() { return enchantability; }
		public String getName() { return name; }
		public float func_189416_e() { return toughness; }
		/**
		 * Only stores the stack, while Forge throws when a repair item is already set or the
		 * material is a vanilla one.
		 */
		public ArmorMaterial setRepairItem(ItemStack stack) { repairMaterial = stack; return this; }
		public ItemStack getRepairItemStack() { return repairMaterial; }
		public String toString() { return enumName; }
	}
}
