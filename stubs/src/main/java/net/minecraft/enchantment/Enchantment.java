// Stand-in for Minecraft 1.12.2's net.minecraft.enchantment.Enchantment: an enchantment with its levels and hooks, and the numeric enchantment ids.
package net.minecraft.enchantment;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Enchantments;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraftforge.registries.IForgeRegistryEntry;

public abstract class Enchantment extends IForgeRegistryEntry.Impl<Enchantment> {
	private static final Map<Integer, Enchantment> BY_ID = new HashMap<>();
	private static final Map<Enchantment, Integer> IDS = new HashMap<>();
	private static int nextId = 72;

	public EnumEnchantmentType field_77351_y;
	protected String field_77350_z;

	/**
	 * Rarity and slots are dropped; the game stores both.
	 */
	protected Enchantment(Rarity rarity, EnumEnchantmentType type, EntityEquipmentSlot[] slots) {
		this.field_77351_y = type;
	}

	// Vanilla enchantments keep their vanilla ids; any other gets the next free id when first asked.
	public static void setId(Enchantment ench, int id) {
		BY_ID.put(id, ench);
		IDS.put(ench, id);
	}

	public static int func_185258_b(Enchantment ench) {
		Enchantments.field_180310_c.getClass();
		// An id not yet set is taken from a counter on first request instead of from the registry.
		if (!IDS.containsKey(ench)) setId(ench, nextId++);
		return IDS.get(ench);
	}

	@Nullable public static Enchantment func_185262_c(int id) {
		Enchantments.field_180310_c.getClass();
		return BY_ID.get(id);
	}

	public int func_77325_b() { return 1; }
	public int func_77321_a(int level) { return 1 + level * 10; }
	public int func_77317_b(int level) { return func_77321_a(level) + 5; }
	public boolean func_77326_a(Enchantment ench) { return this != ench; }
	public Enchantment func_77322_b(String name) { field_77350_z = name; return this; }
	public void func_151368_a(EntityLivingBase user, Entity target, int level) {}
	public void func_151367_b(EntityLivingBase user, Entity attacker, int level) {}

	public enum Rarity { COMMON, UNCOMMON, RARE, VERY_RARE }
}
