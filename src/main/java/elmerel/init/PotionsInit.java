package elmerel.init;

import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionType;

import elmerel.init.potions.PotMirfiris;
import elmerel.init.potions.PotUnstableBond;

/**
 * The potions and the potion types that put them on bottles; both are registered by the potion
 * registry events.
 */
public class PotionsInit {

	public static final Potion MIRFIRIS = new PotMirfiris("mirfiris", false, 0xB4FF5A, 0, 0);
	public static final Potion UNSTABLE_BOND = new PotUnstableBond("unstable_bond", true, 0x3C0A5A, 0, 0);

	/**
	 * Mirfiris is instant, so its effect lasts one tick.
	 */
	public static final PotionType MIRFIRIS_DEFAULT = new PotionType("mirfiris", new PotionEffect(MIRFIRIS, 1)).setRegistryName("mirfiris");
	public static final PotionType UNSTABLE_BOND_DEFAULT = new PotionType("unstable_bond", new PotionEffect(UNSTABLE_BOND, 3600)).setRegistryName("unstable_bond");
}
