// Stand-in for Forge 14.23's Fluid: a fluid type with its name, textures and properties.
package net.minecraftforge.fluids;

import net.minecraft.item.EnumRarity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;

public class Fluid {
	public static final int BUCKET_VOLUME = 1000;

	protected final String fluidName;
	protected String unlocalizedName;
	protected final ResourceLocation still;
	/**
	 * Unlike Forge's Fluid, there is no getFlowing, getDensity or getRarity, so flowing, density
	 * and rarity are stored but never read back.
	 */
	protected final ResourceLocation flowing;
	protected int density = 1000;
	protected EnumRarity rarity = EnumRarity.COMMON;

	public Fluid(String fluidName, ResourceLocation still, ResourceLocation flowing) {
		this.fluidName = fluidName.toLowerCase();
		this.unlocalizedName = fluidName;
		this.still = still;
		this.flowing = flowing;
	}

	public Fluid setUnlocalizedName(String unlocalizedName) {
		this.unlocalizedName = unlocalizedName;
		return this;
	}

	public Fluid setDensity(int density) {
		this.density = density;
		return this;
	}

	public Fluid setRarity(EnumRarity rarity) {
		this.rarity = rarity;
		return this;
	}

	public final String getName() {
		return fluidName;
	}

	public String getUnlocalizedName() {
		return "fluid." + unlocalizedName;
	}

	public String getLocalizedName(FluidStack stack) {
		return I18n.func_74838_a(getUnlocalizedName());
	}

	public ResourceLocation getStill() {
		return still;
	}
}
