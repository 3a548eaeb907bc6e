/*
 * Feeds a Patchouli page with the details of one alchemical pedestal recipe. `setup` finds the
 * recipe whose output item's registry name equals the page's "recipe" variable and keeps it in the
 * `recipe` field. `process` then turns each template key into a string: a comma-joined list of
 * item stacks, a serialized output, or a localized "-"-prefixed line. `process` relies on `setup`
 * having run first, and it answers null for every key when no recipe matched.
 */
package elmerel.supporting.integrations.patchouli;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.DimensionType;

import elmerel.init.crafts.alchemical_pedestal.AlchemicalPedestalRecipe;
import elmerel.init.crafts.alchemical_pedestal.CraftAlchemicalPedestal;

import vazkii.patchouli.api.IComponentProcessor;
import vazkii.patchouli.api.IVariableProvider;
import vazkii.patchouli.api.PatchouliAPI;

public class ProcessorAlchemicalPedestal implements IComponentProcessor
{
	private AlchemicalPedestalRecipe recipe;
	
	@Override
	public void setup(IVariableProvider<String> variables) 
	{
		this.recipe = findRecipeById(variables.get("recipe"));
	}
	
	/**
	 * Linear scan that returns the first recipe whose output item's registry name string equals
	 * `id`; a later recipe with the same output item can never be found this way, and a null or
	 * unmatched id yields null.
	 */
	private AlchemicalPedestalRecipe findRecipeById(String id) 
	{
        for (AlchemicalPedestalRecipe recipe : CraftAlchemicalPedestal.recipes) 
        {
            if (recipe.getOutput().func_77973_b().getRegistryName().toString().equals(id)) 
            {
                return recipe;
            }
        }
        return null;
    }

	@Override
	public String process(String key) 
	{
	    if (recipe == null) return null;

	    if (key.startsWith("input")) {
	        // Input keys are 1-based, so "input3" reads slot index 2; `substring(5)` drops the
	        // "input" prefix, and a key such as "inputs" makes `parseInt` throw
	        // `NumberFormatException`.
	        int index = Integer.parseInt(key.substring(5)) - 1;
	        if (index >= 0 && index < recipe.getInputs().size()) 
	        {
	            Ingredient ingredient = recipe.getInputs().get(index);
	            // Every stack the ingredient accepts is serialized and joined with commas, e.g.
	            // two variants give "a,b"; an out-of-range slot or an ingredient with no stacks
	            // gives null.
	            ItemStack[] stacks = ingredient.func_193365_a();
	            if (stacks.length > 0) 
	            {
	                List<String> items = new ArrayList<>();
	                for (ItemStack stack : stacks) {
	                    items.add(PatchouliAPI.instance.serializeItemStack(stack));
	                }
	                return String.join(",", items);
	            }
	        }
	        return null;
	    }

	    switch (key) 
	    {
	    case "output":
	    	return PatchouliAPI.instance.serializeItemStack(recipe.getOutput());
	    case "name":
	    	return recipe.getOutput().func_82833_r().toString();
	    case "time_craft":
	    	return "-" + I18n.func_74837_a("text.jei.alchemical_pedestal.time") + " " + recipe.getTimeCraft() + " ticks";
	    case "stability":
	    	// Stability bands are 0, then 1 to 100 (min), 101 to 500 (med) and 501 to 3480 (max);
	    	// for example 250 fails the first two tests and takes the med label, and a negative
	    	// value lands in the min band.
	    	if(recipe.getStability() == 0) return "-" + I18n.func_74837_a("text.jei.alchemical_pedestal.stability") + " " + recipe.getStability() + " " + I18n.func_74837_a("text.jei.alchemical_pedestal.stability.type.0");
	    	else if(recipe.getStability() <= 100) return "-" + I18n.func_74837_a("text.jei.alchemical_pedestal.stability") + " " + recipe.getStability() + " " + I18n.func_74837_a("text.jei.alchemical_pedestal.stability.type.min");
	    	else if(recipe.getStability() <= 500) return "-" + I18n.func_74837_a("text.jei.alchemical_pedestal.stability") + " " + recipe.getStability() + " " + I18n.func_74837_a("text.jei.alchemical_pedestal.stability.type.med");
	    	else if(recipe.getStability() <= 3480) return "-" + I18n.func_74837_a("text.jei.alchemical_pedestal.stability") + " " + recipe.getStability() + " " + I18n.func_74837_a("text.jei.alchemical_pedestal.stability.type.max");
	    	// stability above 3480 answers nothing, as in JEI
	    	return null;
	    case "time_of_day":
	    	switch(recipe.getTimeOfDay())
			{
				case TIME_NIGHT: return "-" + I18n.func_74837_a("text.jei.alchemical_pedestal.nights");
				case TIME_DAY: return "-" + I18n.func_74837_a("text.jei.alchemical_pedestal.day");
				case TIME_DAY_AND_NIGHT: return "-" + I18n.func_74837_a("text.jei.alchemical_pedestal.day_and_nights");
		    	default: break;
			}
	    	// any other time of day falls through to the dimension line
	    case "dimension":
	    	// The dimension's display name comes from translating the dimension type's name with
	    	// ".name" appended; a recipe without a dimension gets the "DimensionNull" line
	    	// instead.
	    	if(recipe.getDimension() != null) return "-" + I18n.func_74837_a("text.jei.alchemical_pedestal.getDim") 
	    			+ I18n.func_74837_a(DimensionType.func_186069_a(recipe.getDimension().func_186068_a()).func_186065_b() + ".name");
	        else return "-" + I18n.func_74837_a("text.jei.alchemical_pedestal.DimensionNull");
	    case "biome":
	        // The string the biome returns is passed to the translator as a key; a recipe without
	        // a biome gets the "BiomesNull" line.
	        if(recipe.getBiome() != null) return "-" + I18n.func_74837_a("text.jei.alchemical_pedestal.getBiome") 
	        		+ I18n.func_74837_a(recipe.getBiome().func_185359_l().toString());
	        else return "-" + I18n.func_74837_a("text.jei.alchemical_pedestal.BiomesNull");
	    case "fluid_1":
			// A fluid line appears only when that fluid is set and its amount is positive, e.g.
			// "-<fluid name> - <amount label> 1000 mB"; otherwise the key answers null.
			if(recipe.getFluidIngredient_1() != null && recipe.getAmountF_1() > 0) return "-" + recipe.getFluidIngredient_1()
				.getFluid().getLocalizedName(recipe.getFluidIngredient_1()) + " - " + I18n.func_74837_a("text.jei.alchemical_pedestal.fluid_amount")
				+ " " + recipe.getAmountF_1() + " mB";
			return null;
	    case "fluid_2":
			if(recipe.getFluidIngredient_2() != null && recipe.getAmountF_2() > 0) return "-" + recipe.getFluidIngredient_2()
				.getFluid().getLocalizedName(recipe.getFluidIngredient_2()) + " - " + I18n.func_74837_a("text.jei.alchemical_pedestal.fluid_amount")
				+ " " + recipe.getAmountF_2() + " mB";
			return null;
	    default:
	    	return null;
	    }
	}
}
