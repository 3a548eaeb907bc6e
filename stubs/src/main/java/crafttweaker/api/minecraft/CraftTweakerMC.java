// Stand-in for CraftTweaker 2's CraftTweakerMC: conversions between script and game objects
package crafttweaker.api.minecraft;

import java.util.Collections;
import java.util.List;

import crafttweaker.api.item.IIngredient;
import crafttweaker.api.item.IItemStack;
import crafttweaker.api.liquid.ILiquidStack;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.fluids.FluidStack;

public class CraftTweakerMC {
    public static IItemStack getIItemStack(ItemStack stack) {
        return stack == null || stack.func_190926_b() ? null : new MCItemStack(stack.func_77946_l());
    }

    public static ItemStack getItemStack(IItemStack stack) {
        return stack == null ? ItemStack.field_190927_a : ((ItemStack) stack.getInternal()).func_77946_l();
    }

    public static FluidStack getLiquidStack(ILiquidStack stack) {
        return stack == null ? null : ((FluidStack) stack.getInternal()).copy();
    }

    public static Ingredient getIngredient(IIngredient ingredient) {
        if (ingredient == null) return Ingredient.field_193370_a;
        return Ingredient.func_193369_a(ingredient.getItems().stream().map(CraftTweakerMC::getItemStack).toArray(ItemStack[]::new));
    }

    private static class MCItemStack implements IItemStack {
        private final ItemStack stack;

        MCItemStack(ItemStack stack) {
            this.stack = stack;
        }

        public Object getInternal() {
            return stack;
        }

        public int getAmount() {
            return stack.func_190916_E();
        }

        public List<IItemStack> getItems() {
            return Collections.singletonList(this);
        }

        /**
         * This stub checks only item and damage, with 32767 matching any damage; CraftTweaker's
         * own matching also weighs stack size and tag data.
         */
        public boolean matches(IItemStack item) {
            ItemStack other = getItemStack(item);
            return other.func_77973_b() == stack.func_77973_b()
                    && (stack.func_77960_j() == 32767 || other.func_77960_j() == stack.func_77960_j());
        }

        @Override
        public String toString() {
            return "<" + stack.func_77973_b().getRegistryName() + ":" + stack.func_77960_j() + ">" + (getAmount() > 1 ? " * " + getAmount() : "");
        }
    }

    private static class MCLiquidStack implements ILiquidStack {
        private final FluidStack stack;

        MCLiquidStack(FluidStack stack) {
            this.stack = stack;
        }

        public Object getInternal() {
            return stack;
        }

        @Override
        public String toString() {
            return "<liquid:" + stack.getFluid().getName() + "> * " + stack.amount;
        }
    }
}
