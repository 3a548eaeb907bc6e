// Stand-in for Minecraft 1.12.2's net.minecraft.potion.PotionType: a brewable potion (its effects).
package net.minecraft.potion;

import com.google.common.collect.ImmutableList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class PotionType extends IForgeRegistryEntry.Impl<PotionType> {
	private final ImmutableList<PotionEffect> effects;

	public PotionType(PotionEffect... effects) { this(null, effects); }

	/**
	 * Drops baseName, which the game keeps as the potion's name prefix.
	 */
	public PotionType(@Nullable String baseName, PotionEffect... effects) {
		this.effects = ImmutableList.copyOf(effects);
	}

	public List<PotionEffect> func_185170_a() { return effects; }
}
