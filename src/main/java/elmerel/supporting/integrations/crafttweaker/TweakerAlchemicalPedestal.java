/*
 * Exposes Alchemical Pedestal recipe editing to ZenScript under mods.elmerel.AlchemicalPedestal.
 * Each add or remove call changes nothing at once: it queues a lambda in
 * CraftTweakerCompat.SCHEDULED_ACTIONS that builds an Add or Remove action later. Script values
 * are converted inside that lambda, so the time-of-day, dimension and biome converters run only
 * when the queued action is built. Add and Remove are MTLib list actions that work on the shared
 * CraftAlchemicalPedestal.recipes list.
 */
package elmerel.supporting.integrations.crafttweaker;

import com.blamejared.mtlib.helpers.InputHelper;
import com.blamejared.mtlib.helpers.LogHelper;
import com.blamejared.mtlib.helpers.StackHelper;
import com.blamejared.mtlib.utils.BaseListAddition;
import com.blamejared.mtlib.utils.BaseListRemoval;

import crafttweaker.CraftTweakerAPI;
import crafttweaker.annotations.ZenRegister;
import crafttweaker.api.item.IIngredient;
import crafttweaker.api.item.IItemStack;
import crafttweaker.api.liquid.ILiquidStack;
import crafttweaker.api.minecraft.CraftTweakerMC;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.DimensionType;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenMethod;
import stanhebben.zenscript.annotations.ZenProperty;

import elmerel.init.crafts.alchemical_pedestal.AlchemicalPedestalRecipe;
import elmerel.init.crafts.alchemical_pedestal.CraftAlchemicalPedestal;
import elmerel.init.crafts.alchemical_pedestal.TimeOfDay;

@ZenRegister
@ZenClass("mods.elmerel.AlchemicalPedestal")
public class TweakerAlchemicalPedestal {

    /**
     * Script-visible codes 0, 1 and 2, translated to TimeOfDay values by getTimeOfDay.
     */
    @ZenProperty
    public static final int TIME_DAY_AND_NIGHT = 0;

    @ZenProperty
    public static final int TIME_DAY = 1;

    @ZenProperty
    public static final int TIME_NIGHT = 2;

    /**
     * Builds a recipe with item inputs only; each IIngredient is converted to a vanilla
     * Ingredient, keeping the script's order.
     */
    @ZenMethod
    public static void addRecipeNoFluid(IItemStack output, int time, int stability, int timeOfDay, Integer dimension, String biome, IIngredient[] inputs) {
        CraftTweakerCompat.SCHEDULED_ACTIONS.add(
                () -> new Add(new AlchemicalPedestalRecipe(
                        InputHelper.toStack(output), time, stability, getTimeOfDay(timeOfDay), getDimension(dimension), getBiome(biome),
                        Arrays.stream(inputs).map(CraftTweakerMC::getIngredient).toArray(Ingredient[]::new)
                ))
        );
    }

    /**
     * Same as addRecipeNoFluid but with one required fluid and its amount placed before the item
     * inputs.
     */
    @ZenMethod
    public static void addRecipeFluid(IItemStack output, int time, int stability, int timeOfDay, Integer dimension, String biome,
                                      ILiquidStack fluid_1, int amountF_1, IIngredient[] inputs) {
        CraftTweakerCompat.SCHEDULED_ACTIONS.add(
                () -> new Add(new AlchemicalPedestalRecipe(
                        InputHelper.toStack(output), time, stability, getTimeOfDay(timeOfDay), getDimension(dimension), getBiome(biome),
                        CraftTweakerMC.getLiquidStack(fluid_1), amountF_1,
                        Arrays.stream(inputs).map(CraftTweakerMC::getIngredient).toArray(Ingredient[]::new)
                ))
        );
    }

    /**
     * Two-fluid variant; each fluid is paired with the amount that follows it in the argument
     * list.
     */
    @ZenMethod
    public static void addRecipeFluids(IItemStack output, int time, int stability, int timeOfDay, Integer dimension, String biome,
                                       ILiquidStack fluid_1, int amountF_1, ILiquidStack fluid_2,
                                       int amountF_2, IIngredient[] inputs) {
        CraftTweakerCompat.SCHEDULED_ACTIONS.add(
                () -> new Add(new AlchemicalPedestalRecipe(
                        InputHelper.toStack(output), time, stability, getTimeOfDay(timeOfDay), getDimension(dimension), getBiome(biome),
                        CraftTweakerMC.getLiquidStack(fluid_1), amountF_1, CraftTweakerMC.getLiquidStack(fluid_2), amountF_2,
                        Arrays.stream(inputs).map(CraftTweakerMC::getIngredient).toArray(Ingredient[]::new)
                ))
        );
    }


    /**
     * Removes every pedestal recipe whose output matches the given stack, checked when the queued
     * Remove is applied.
     */
    @ZenMethod
    public static void removeRecipe(IItemStack output) {
        CraftTweakerCompat.SCHEDULED_ACTIONS.add(() -> new TweakerAlchemicalPedestal.Remove(output));
    }

    /**
     * Any value other than 0, 1 or 2 throws IllegalArgumentException, but only when the queued
     * lambda runs, not when the script line executes.
     */
    private static TimeOfDay getTimeOfDay(int timeOfDay) {
        switch (timeOfDay) {
            case TIME_DAY_AND_NIGHT:
                return TimeOfDay.TIME_DAY_AND_NIGHT;
            case TIME_DAY:
                return TimeOfDay.TIME_DAY;
            case TIME_NIGHT:
                return TimeOfDay.TIME_NIGHT;
            default:
                throw new IllegalArgumentException("Invalid time of day value");
        }
    }

    /**
     * A null dimension id passes through as null; otherwise the id is looked up through
     * DimensionManager.
     */
    private static DimensionType getDimension(Integer dimensionId) {
        return dimensionId != null ? DimensionManager.getProviderType(dimensionId) : null;
    }

    /**
     * The name is parsed as a ResourceLocation, so a name without a colon resolves in the
     * minecraft namespace, for example "plains" becomes minecraft:plains; a null name passes
     * through as null.
     */
    private static Biome getBiome(String biomeName) {
        return biomeName != null ? ForgeRegistries.BIOMES.getValue(new ResourceLocation(biomeName)) : null;
    }

    /**
     * Wraps the single recipe in a singleton list so the MTLib addition action can add it to the
     * shared pedestal list.
     */
    private static class Add extends BaseListAddition<AlchemicalPedestalRecipe> {
        protected Add(AlchemicalPedestalRecipe recipe) {
            super("Alchemical Pedestal", CraftAlchemicalPedestal.recipes, Collections.singletonList(recipe));
        }

        /**
         * Recipes are identified in logs by their output stack.
         */
        @Override
        protected String getRecipeInfo(AlchemicalPedestalRecipe recipe) {
            return LogHelper.getStackDescription(recipe.getOutput());
        }
    }

    private static class Remove extends BaseListRemoval<AlchemicalPedestalRecipe> {

        /**
         * Kept as an IIngredient so matching follows the script ingredient's rules rather than
         * exact stack equality.
         */
        final IIngredient output;

        public Remove(IIngredient output) {
            super("Alchemical Pedestal", CraftAlchemicalPedestal.recipes);
            this.output = output;
        }

        @Override
        public String getRecipeInfo(AlchemicalPedestalRecipe recipe) {
            return LogHelper.getStackDescription(recipe.getOutput());
        }

        /**
         * Collects matches first, then hands them to the MTLib removal, so nothing is removed
         * while the shared list is being iterated.
         */
        @Override
        public void apply() {


            // This local list shadows the inherited removal list; this.recipes below refers to the
            // inherited one.
            List<AlchemicalPedestalRecipe> recipes = new LinkedList<>();
            for (AlchemicalPedestalRecipe r : CraftAlchemicalPedestal.recipes) {
                // Null recipes and recipes without an output are skipped, so they can never match.
                if (r != null)
                    if (r.getOutput() != null)
                        if (StackHelper.matches(output, InputHelper.toIItemStack(r.getOutput())))
                            recipes.add(r);
            }
            if (!recipes.isEmpty()) {
                // The inherited removal list must be filled before super.apply, which removes
                // exactly those entries from the shared list.
                this.recipes.addAll(recipes);
                super.apply();
            }
            else {
                // When nothing matches, only a warning is logged and the recipe list is left
                // unchanged.
                LogHelper.logWarning(String.format("No %s Recipe found for %s. Command ignored!",
                        "Alchemical Pedestal", output.toString()));
            }
            // The description is logged whether or not any recipe matched.
            CraftTweakerAPI.getLogger().logInfo(super.describe());
        }


        public String describe() {
            return "Attempting to remove Alchemical Pedestal recipe for " + output.getItems();
        }
    }
}
