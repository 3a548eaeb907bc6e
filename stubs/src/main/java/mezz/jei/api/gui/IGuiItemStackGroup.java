// Stand-in for JEI 4's API IGuiItemStackGroup: item slots
package mezz.jei.api.gui;

public interface IGuiItemStackGroup extends IGuiIngredientGroup<net.minecraft.item.ItemStack> {
}
