/*
 * Supplies a Patchouli template with one item-explosion recipe, found in `setup` by matching the
 * output item's registry name against the "recipe" variable. `process` serializes the input and
 * output, gives the output's display name, or builds a survive-chance line, and it returns null
 * for other keys or when no recipe matched.
 */
package elmerel.supporting.integrations.patchouli;

import net.minecraft.util.text.translation.I18n;

import elmerel.init.crafts.explode_item.CraftExplodeItem;
import elmerel.init.crafts.explode_item.ExplodeItemRecipe;

import vazkii.patchouli.api.IComponentProcessor;
import vazkii.patchouli.api.IVariableProvider;
import vazkii.patchouli.api.PatchouliAPI;

public class ProcessorExplosion implements IComponentProcessor 
{
	private ExplodeItemRecipe recipe;
	
	@Override
    public void setup(IVariableProvider<String> variables) 
	{
		recipe = findRecipeById(variables.get("recipe"));
    }
	
	/**
	 * Returns the first recipe whose output registry name equals `id`, or null when none does.
	 */
	private ExplodeItemRecipe findRecipeById(String id) 
	{
        for (ExplodeItemRecipe recipe : CraftExplodeItem.recipes) 
        {
            if (recipe.getOutputStack().func_77973_b().getRegistryName().toString().equals(id)) 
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
		
		return switch(key)
		{
			case "input" -> PatchouliAPI.instance.serializeIngredient(recipe.getInput());
            case "output" -> PatchouliAPI.instance.serializeItemStack(recipe.getOutputStack());
            case "name" -> recipe.getOutputStack().func_82833_r().toString();
            // A chance of 25 renders as "-<chance label> 25%".
            case "survive_chance" -> "-" + I18n.func_74837_a("text.jei.explode.chance") + " " + recipe.getSurviveChance() + "%";
            default -> null;
		};
	}
}
