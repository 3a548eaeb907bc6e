// Stand-in for Minecraft 1.12.2's net.minecraft.init.MobEffects: the vanilla potions the mod uses.
package net.minecraft.init;

import net.minecraft.potion.Potion;

/**
 * Each effect is a new Potion that is not marked harmful and has colour 0, while the game flags
 * poison, wither and others as harmful and gives each effect its own colour.
 */
public class MobEffects {
	public static final Potion field_76424_c = reg("speed");
	public static final Potion field_76420_g = reg("strength");
	public static final Potion field_76421_d = reg("slowness");
	public static final Potion field_76419_f = reg("mining_fatigue");
	public static final Potion field_76430_j = reg("jump_boost");
	public static final Potion field_76431_k = reg("nausea");
	public static final Potion field_76441_p = reg("invisibility");
	public static final Potion field_76440_q = reg("blindness");
	public static final Potion field_76438_s = reg("hunger");
	public static final Potion field_76437_t = reg("weakness");
	public static final Potion field_76436_u = reg("poison");
	public static final Potion field_82731_v = reg("wither");
	public static final Potion field_188423_x = reg("glowing");
	public static final Potion field_188424_y = reg("levitation");

	private static Potion reg(String name) {
		return new Potion(false, 0) {}.func_76390_b("effect." + name).setRegistryName("minecraft", name);
	}
}
