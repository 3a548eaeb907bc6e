// Stand-in for JEI 4's API IRecipeWrapperFactory: wraps a recipe
package mezz.jei.api.recipe;

public interface IRecipeWrapperFactory<T> {
    IRecipeWrapper getRecipeWrapper(T recipe);
}
