// Stand-in for JEI 4's API IModRegistry: recipes, handlers, catalysts and info
package mezz.jei.api;

import java.util.Collection;
import java.util.List;

import mezz.jei.api.recipe.IIngredientType;
import mezz.jei.api.recipe.IRecipeWrapperFactory;

public interface IModRegistry {
    IJeiHelpers getJeiHelpers();

    <T> void handleRecipes(Class<T> recipeClass, IRecipeWrapperFactory<T> factory, String recipeCategoryUid);

    void addRecipes(Collection<?> recipes, String recipeCategoryUid);

    void addRecipeCatalyst(Object catalyst, String... recipeCategoryUids);

    <T> void addIngredientInfo(List<T> ingredients, IIngredientType<T> ingredientType, String... descriptionKeys);
}
