// Stand-in for Minecraft 1.12.2's net.minecraft.init.SoundEvents: the vanilla sounds the mod names.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

/**
 * Each sound is built here rather than fetched from the game's sound registry.
 */
public class SoundEvents {
	public static final SoundEvent field_187658_bx = sound("entity.generic.burn");
	public static final SoundEvent field_187716_o = sound("item.armor.equip_diamond");
	public static final SoundEvent field_187730_dW = sound("entity.player.attack.sweep");

	private static SoundEvent sound(String name) {
		ResourceLocation id = new ResourceLocation("minecraft", name);
		return new SoundEvent(id).setRegistryName(id);
	}
}
