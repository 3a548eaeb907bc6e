/*
 * Fills a Patchouli page that shows two item-explosion recipes side by side. `setup` resolves
 * "recipe1" and "recipe2" independently through the same registry-name lookup. `process` then
 * answers keys ending in "1" from the first recipe and all other keys from the second.
 */
package elmerel.supporting.integrations.patchouli;

import net.minecraft.util.text.translation.I18n;

import elmerel.init.crafts.explode_item.CraftExplodeItem;
import elmerel.init.crafts.explode_item.ExplodeItemRecipe;

import vazkii.patchouli.api.IComponentProcessor;
import vazkii.patchouli.api.IVariableProvider;
import vazkii.patchouli.api.PatchouliAPI;

public class ProcessorExplosionRecipes implements IComponentProcessor 
{
	private ExplodeItemRecipe recipe1;
    private ExplodeItemRecipe recipe2;
    
    @Override
    public void setup(IVariableProvider<String> variables) 
    {
        // The two lookups are independent, so one may fail while the other succeeds, and both may
        // resolve to the same recipe.
        recipe1 = findRecipeById(variables.get("recipe1"));
        recipe2 = findRecipeById(variables.get("recipe2"));
    }

    /**
     * First recipe whose output registry name equals `id` wins; no match or a null id gives null.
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
        // Null is returned for every key only when both lookups failed, and for the keys of a
        // recipe whose lookup failed.
        if (recipe1 == null && recipe2 == null) return null;
        // The key's last character picks which recipe to check, so "name1" with an unresolved
        // first recipe returns null here instead of dereferencing null in the switch; any key not
        // ending in "1" is checked against `recipe2`.
        if ((key.endsWith("1") ? recipe1 : recipe2) == null) return null;
        
        return switch(key) 
        {
        	case "input1" -> PatchouliAPI.instance.serializeIngredient(recipe1.getInput());
            case "output1" -> PatchouliAPI.instance.serializeItemStack(recipe1.getOutputStack());
            case "name1" -> recipe1.getOutputStack().func_82833_r().toString();
            case "survive_chance1" -> "-" + I18n.func_74837_a("text.jei.explode.chance") + " " + recipe1.getSurviveChance() + "%";

            case "input2" -> PatchouliAPI.instance.serializeIngredient(recipe2.getInput());
            case "output2" -> PatchouliAPI.instance.serializeItemStack(recipe2.getOutputStack());
            case "name2" -> recipe2.getOutputStack().func_82833_r().toString();
            case "survive_chance2" -> "-" + I18n.func_74837_a("text.jei.explode.chance") + " " + recipe2.getSurviveChance() + "%";
        
            default -> null;
        };
    }
}
