// Stand-in for JEI 4's API IRecipeLayout: a recipe's slots
package mezz.jei.api.gui;

public interface IRecipeLayout {
    IGuiItemStackGroup getItemStacks();

    IGuiFluidStackGroup getFluidStacks();
}
