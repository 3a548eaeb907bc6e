/*
 * Adapts one ExplodeItemRecipe for JEI. It copies the input ingredient, the required input count,
 * the output stack and the survive chance when it is built. getIngredients supplies one input
 * slot, cycling through the matching stacks, and one output. drawInfo writes the survive chance as
 * a percentage under the panel art.
 */
package elmerel.supporting.integrations.jei;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.translation.I18n;

import elmerel.init.crafts.explode_item.ExplodeItemRecipe;

public class ExplodeRecipeWrapper implements IRecipeWrapper {
    private final Ingredient input;
    private final int inputAmount;
    private final ItemStack output;
    private final int surviveChance;

    public ExplodeRecipeWrapper(ExplodeItemRecipe recipe) {
    	this.input = recipe.getInput();
        this.inputAmount = recipe.getInputAmount();
        this.output = recipe.getOutputStack();
        this.surviveChance = recipe.getSurviveChance();
    }

    @Override
    public void getIngredients(IIngredients ingredients) {
    	// A copy of every stack the ingredient matches goes into the one input slot, each with its
    	// count set to inputAmount.
    	List<ItemStack> inputStacks = Arrays.stream(input.func_193365_a()).map(ItemStack::func_77946_l).collect(Collectors.toList());
    	// The copies keep the ingredient's own stacks from being changed when their counts are
    	// set.
    	if(inputStacks.size() > 0)
    		inputStacks.forEach(stack -> stack.func_190920_e(inputAmount));
    	
    	ingredients.setInputLists(VanillaTypes.ITEM, Collections.singletonList(inputStacks));
        ingredients.setOutput(VanillaTypes.ITEM, output);
    }

    @Override
    public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY)	{
    	FontRenderer fontRenderer = minecraft.field_71466_p;

        // The text is drawn at (0,33), inside the strip below the 34-pixel overlay, for example
        // "<translated label> 25%".
        fontRenderer.func_175063_a(I18n.func_74837_a("text.jei.explode.chance").concat(" "+surviveChance+"%"), 0, 33, 10987431);
    }
}
