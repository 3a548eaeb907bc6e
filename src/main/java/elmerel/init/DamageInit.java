package elmerel.init;

import net.minecraft.util.DamageSource;

public class DamageInit {

	/**
	 * Dealt by the void damage enchantment and the eternity scythe's void mode.
	 */
	public static final DamageSource VOID = new DamageSource("void");
}
