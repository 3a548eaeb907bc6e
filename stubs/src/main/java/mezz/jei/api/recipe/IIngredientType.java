// Stand-in for JEI 4's API IIngredientType: an ingredient kind
package mezz.jei.api.recipe;

public interface IIngredientType<T> {
    Class<? extends T> getIngredientClass();
}
