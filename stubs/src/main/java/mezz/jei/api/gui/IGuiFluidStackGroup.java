// Stand-in for JEI 4's API IGuiFluidStackGroup: fluid slots
package mezz.jei.api.gui;

public interface IGuiFluidStackGroup extends IGuiIngredientGroup<net.minecraftforge.fluids.FluidStack> {
}
