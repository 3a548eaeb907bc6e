/*
 * Adapts one AlchemicalPedestalRecipe for JEI. It copies the recipe's output, timing, stability,
 * time-of-day, dimension, biome and fluid data when it is built. getIngredients feeds the item and
 * fluid slots that AlchemicalPedestalRecipeCategory.setRecipe lays out. getTooltipStrings and
 * drawInfo describe conditions that have no slot: craft time and stability, dimension and biome,
 * and time of day. The fluid amount getters serve the category's fluid tooltip callback.
 */
package elmerel.supporting.integrations.jei;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

import mezz.jei.api.gui.IDrawableStatic;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.DimensionType;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import elmerel.init.crafts.alchemical_pedestal.AlchemicalPedestalRecipe;
import elmerel.init.crafts.alchemical_pedestal.TimeOfDay;

public class AlchemicalPedestalRecipeWrapper implements IRecipeWrapper {
    private final ItemStack output;

    private final int timeCrafted;
    private final int stability;
    private final TimeOfDay timeOfDay;
    private final DimensionType dimension;
    private final Biome biome;
    /**
     * These stay null, with an amount of 0, when the recipe has no fluid in that position.
     */
    private FluidStack fluid_1;
    private FluidStack fluid_2;

    private int amountF_1;
    private int amountF_2;

    private final List<FluidStack> fluidList = new ArrayList<>();

    private final AlchemicalPedestalRecipe recipe;


    public AlchemicalPedestalRecipeWrapper(AlchemicalPedestalRecipe alchemicalRecipe) {
        this.output = alchemicalRecipe.getOutput();

        this.timeCrafted = alchemicalRecipe.getTimeCraft();
        this.stability = alchemicalRecipe.getStability();
        this.timeOfDay = alchemicalRecipe.getTimeOfDay();

        this.dimension = alchemicalRecipe.getDimension();
        this.biome = alchemicalRecipe.getBiome();

        if (alchemicalRecipe.getFluidIngredient_1() != null) {
            // The stack is rebuilt from the registered fluid by name, with a fixed amount of 1000.
            // The recipe's real amount is kept separately in amountF_1 and is shown only in the
            // tooltip.
            this.fluid_1 = new FluidStack(FluidRegistry.getFluid(alchemicalRecipe.getFluidIngredient_1().getFluid().getName()), 1000);
            this.amountF_1 = alchemicalRecipe.getAmountF_1();
        }

        if (alchemicalRecipe.getFluidIngredient_2() != null) {
            this.fluid_2 = new FluidStack(FluidRegistry.getFluid(alchemicalRecipe.getFluidIngredient_2().getFluid().getName()), 1000);
            this.amountF_2 = alchemicalRecipe.getAmountF_2();
        }

        // Both positions are always filled, even with null, so that the category's get(0) and
        // get(1) line up with the first and second fluid.
        fluidList.add(0, fluid_1);
        fluidList.add(1, fluid_2);

        this.recipe = alchemicalRecipe;
    }

    @Override
    public List<String> getTooltipStrings(int mouseX, int mouseY) {
        List<String> tooltips = new ArrayList<>();

        // This is a 14 by 14 hover area whose top-left corner is at (4,2) in recipe coordinates.
        if (mouseX >= 4 && mouseY >= 2 && mouseX < 4 + 14 && mouseY < 2 + 14) {
            tooltips.add(I18n.func_74837_a("text.jei.alchemical_pedestal.time")+" "+timeCrafted+" ticks");
            // Stability picks a label: exactly 0 gives type.0, any other value up to 100
            // (negatives too) gives min, 101 to 500 gives med, and 501 to 3480 gives max. Above
            // 3480, no stability line is added.
            if (stability == 0) {
                tooltips.add(I18n.func_74837_a("text.jei.alchemical_pedestal.stability")+" "+stability+" "+ I18n.func_74837_a("text.jei.alchemical_pedestal.stability.type.0"));
            }
            else if (stability <= 100)
                tooltips.add(I18n.func_74837_a("text.jei.alchemical_pedestal.stability")+" "+stability+" "+ I18n.func_74837_a("text.jei.alchemical_pedestal.stability.type.min"));
            else if (stability <= 500)
                tooltips.add(I18n.func_74837_a("text.jei.alchemical_pedestal.stability")+" "+stability+" "+ I18n.func_74837_a("text.jei.alchemical_pedestal.stability.type.med"));
            else if (stability <= 3480)
                tooltips.add(I18n.func_74837_a("text.jei.alchemical_pedestal.stability")+" "+stability+" "+ I18n.func_74837_a("text.jei.alchemical_pedestal.stability.type.max"));
        }
        // A 14 by 14 area at (170,40) shows the required dimension and biome. When either is null,
        // a fixed "null" text is shown in its place.
        if (mouseX >= 170 && mouseY >= 40 && mouseX < 170 + 14 && mouseY < 40 + 14) {
            // The dimension is looked up again by its id, and its name plus ".name" is used as the
            // translation key.
            tooltips.add(getDimensionType() != null ? I18n.func_74837_a("text.jei.alchemical_pedestal.getDim") + I18n.func_74837_a(DimensionType.func_186069_a(getDimensionType().func_186068_a()).func_186065_b() + ".name") : I18n.func_74837_a("text.jei.alchemical_pedestal.DimensionNull"));

            tooltips.add(getBiome() != null ? I18n.func_74837_a("text.jei.alchemical_pedestal.getBiome") + I18n.func_74837_a(getBiome().func_185359_l().toString()) : I18n.func_74837_a("text.jei.alchemical_pedestal.BiomesNull"));
        }
        // This 24 by 24 area lies inside the 48 by 48 time icon that drawInfo places at (112,16).
        // The icon spans x 112 to 160, and the area spans x 124 to 148.
        if (mouseX >= 124 && mouseY >= 29 && mouseX < 124 + 24 && mouseY < 29 + 24) {
            switch (timeOfDay)
            {
                case TIME_DAY_AND_NIGHT:
                    tooltips.add(I18n.func_74837_a("text.jei.alchemical_pedestal.day_and_nights"));
                    break;
                case TIME_DAY:
                    tooltips.add(I18n.func_74837_a("text.jei.alchemical_pedestal.day"));
                    break;
                case TIME_NIGHT:
                    tooltips.add(I18n.func_74837_a("text.jei.alchemical_pedestal.nights"));
                    break;
            }
        }
        return tooltips;
    }

    @Override
    public void getIngredients(@Nullable IIngredients ingredients) {
        // A null argument is ignored and nothing is set.
        if (ingredients != null) {
            ingredients.setOutput(VanillaTypes.ITEM, output);
            ingredients.setInputs(VanillaTypes.FLUID, fluidList);

            // One slot per ingredient, cycling through the stacks it accepts.
            ImmutableList.Builder<List<ItemStack>> builder = ImmutableList.builder();
            // Each ingredient becomes one slot whose list holds every stack it matches. The list
            // order is the order the category follows around the ring.
            for (Ingredient ing : recipe.getInputs())
                builder.add(Arrays.asList(ing.func_193365_a()));

            ingredients.setInputLists(VanillaTypes.ITEM, builder.build());
        }
    }

    @Override
    public void drawInfo(Minecraft mc, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {
        // The icons come from the static fields of AlchemicalPedestalRecipeCategory. If timeOfDay
        // matches no case, timeImage stays null and nothing is drawn.
        IDrawableStatic timeImage = null;
        switch (this.timeOfDay)
        {
            case TIME_DAY_AND_NIGHT:
                timeImage = AlchemicalPedestalRecipeCategory.time_day_and_night;
                break;
            case TIME_DAY:
                timeImage = AlchemicalPedestalRecipeCategory.time_day;
                break;
            case TIME_NIGHT:
                timeImage = AlchemicalPedestalRecipeCategory.time_night;
                break;
        }
        if (timeImage != null)
        {
            GlStateManager.func_179141_d();
            GlStateManager.func_179147_l();
            timeImage.draw(mc, 112,16);
            GlStateManager.func_179084_k();
            GlStateManager.func_179118_c();
        }
    }

    /**
     * Read by getTooltipStrings and may return null.
     */
    public DimensionType getDimensionType() {
        return dimension;
    }

    public Biome getBiome() {
        return biome;
    }

    /**
     * Read by the category's fluid tooltip callback. The value is 0 when the recipe has no fluid
     * in this position.
     */
    public int getAmountF_1() {
        return amountF_1;
    }

    public int getAmountF_2() {
        return amountF_2;
    }
}
