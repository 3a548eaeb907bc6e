// Stand-in for Minecraft 1.12.2's net.minecraft.init.PotionTypes: the vanilla potion types the mod uses.
package net.minecraft.init;

import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionType;

public class PotionTypes {
	public static final PotionType field_185223_F = reg("strength", new PotionEffect(MobEffects.field_76420_g, 3600));
	public static final PotionType field_185245_q = reg("strong_swiftness", new PotionEffect(MobEffects.field_76424_c, 1800, 1));

	private static PotionType reg(String name, PotionEffect... effects) {
		return new PotionType(name, effects).setRegistryName("minecraft", name);
	}
}
