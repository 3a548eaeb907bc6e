/*
 * Exposes explosion-crafting recipe editing to ZenScript under mods.elmerel.Explosion, following
 * the same deferred pattern as the pedestal integration. Each call queues a lambda in
 * CraftTweakerCompat.SCHEDULED_ACTIONS that later builds an MTLib Add or Remove action over the
 * shared CraftExplodeItem.recipes list. Removal matches recipes by output stack.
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
import crafttweaker.api.minecraft.CraftTweakerMC;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenMethod;

import elmerel.init.crafts.explode_item.CraftExplodeItem;
import elmerel.init.crafts.explode_item.ExplodeItemRecipe;

@ZenRegister
@ZenClass("mods.elmerel.Explosion")
public class TweakerExplosion {
    /**
     * The input count comes from the ingredient itself, so an input written as an item times 3
     * yields an amount of 3; surviveChance is passed through unchanged.
     */
    @ZenMethod
    public static void addRecipe(IItemStack output, IIngredient input, int surviveChance) {
        CraftTweakerCompat.SCHEDULED_ACTIONS.add(
                () -> new TweakerExplosion.Add(new ExplodeItemRecipe(
                        InputHelper.toStack(output), CraftTweakerMC.getIngredient(input), input.getAmount(), surviveChance
                ))
        );
    }

    /**
     * Queues removal of every explosion recipe whose output matches the given stack.
     */
    @ZenMethod
    public static void removeRecipe(IItemStack output) {
        CraftTweakerCompat.SCHEDULED_ACTIONS.add(() -> new TweakerExplosion.Remove(output));
    }

    /**
     * Adds one recipe to the shared explosion list when the queued action is applied, and logs it
     * by its output stack.
     */
    private static class Add extends BaseListAddition<ExplodeItemRecipe> {

        protected Add(ExplodeItemRecipe recipe) {
            super("Explosion Craft", CraftExplodeItem.recipes, Collections.singletonList(recipe));
        }

        @Override
        protected String getRecipeInfo(ExplodeItemRecipe recipe) {
            return LogHelper.getStackDescription(recipe.getOutputStack());
        }
    }

    /**
     * Holds the output as an IIngredient so the match uses the script ingredient's rules.
     */
    private static class Remove extends BaseListRemoval<ExplodeItemRecipe> {

        final IIngredient output;

        public Remove(IIngredient output) {
            super("Explosion Craft", CraftExplodeItem.recipes);
            this.output = output;
        }

        @Override
        public String getRecipeInfo(ExplodeItemRecipe recipe) {
            return LogHelper.getStackDescription(recipe.getOutputStack());
        }

        @Override
        public void apply() {


            List<ExplodeItemRecipe> recipes = new LinkedList<>();
            for (ExplodeItemRecipe r : CraftExplodeItem.recipes) {
                // Recipes that are null or lack an output stack are skipped and never removed.
                if (r != null)
                    if (r.getOutputStack() != null)
                        if (StackHelper.matches(output, InputHelper.toIItemStack(r.getOutputStack())))
                            recipes.add(r);
            }
            if (!recipes.isEmpty()) {
                // Fills the inherited removal list that super.apply works from.
                this.recipes.addAll(recipes);
                super.apply();
            }
            else {
                // With no match, only a warning is logged and the list stays unchanged.
                LogHelper.logWarning(String.format("No %s Recipe found for %s. Command ignored!",
                        "Explosion Craft", output.toString()));
            }
            CraftTweakerAPI.getLogger().logInfo(super.describe());
        }


        public String describe() {
            return "Attempting to remove Explosion Craft recipe for " + output.getItems();
        }
    }

}
