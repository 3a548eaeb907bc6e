// Stand-in for Minecraft 1.12.2's net.minecraft.potion.Potion: an effect kind: name, icon, ticking and instant action.
package net.minecraft.potion;

import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.util.DamageSource;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Potion extends IForgeRegistryEntry.Impl<Potion> {
	private String name = "";
	private int statusIconIndex = -1;

	/**
	 * Ignores both arguments, which the game stores.
	 */
	protected Potion(boolean isBadEffect, int liquidColor) {
	}

	public Potion func_76390_b(String name) { this.name = name; return this; }
	public String func_76393_a() { return name; }
	public Potion func_76399_b(int x, int y) { statusIconIndex = x + y * 8; return this; }
	public boolean func_76400_d() { return statusIconIndex >= 0; }
	public boolean func_76403_b() { return false; }

	public boolean func_76397_a(int duration, int amplifier) {
		// Only two effects ever become ready here; the game also ticks regeneration and hunger.
		int interval = this == MobEffects.field_76436_u ? 25 >> amplifier : this == MobEffects.field_82731_v ? 40 >> amplifier : -1;
		return interval == 0 || interval > 0 && duration % interval == 0;
	}

	public void func_76394_a(EntityLivingBase entity, int amplifier) {
		if (this == MobEffects.field_76436_u && entity.func_110143_aJ() > 1.0F || this == MobEffects.field_82731_v) entity.func_70097_a(DamageSource.field_76376_m, 1.0F);
	}

	public void func_180793_a(@Nullable Entity source, @Nullable Entity indirectSource, EntityLivingBase entity, int amplifier, double health) {
		func_76394_a(entity, amplifier);
	}
}
