// Stand-in for JEI 4's API VanillaTypes: item and fluid ingredient types
package mezz.jei.api.ingredients;

import mezz.jei.api.recipe.IIngredientType;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

public class VanillaTypes {
    public static final IIngredientType<ItemStack> ITEM = () -> ItemStack.class;
    public static final IIngredientType<FluidStack> FLUID = () -> FluidStack.class;
}
