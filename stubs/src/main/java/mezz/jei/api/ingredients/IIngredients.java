// Stand-in for JEI 4's API IIngredients: a recipe's inputs and outputs by type
package mezz.jei.api.ingredients;

import java.util.List;

import mezz.jei.api.recipe.IIngredientType;

public interface IIngredients {
    <T> void setInputs(IIngredientType<T> type, List<T> input);

    <T> void setInputLists(IIngredientType<T> type, List<List<T>> inputs);

    <T> void setOutput(IIngredientType<T> type, T output);

    <T> List<List<T>> getInputs(IIngredientType<T> type);

    <T> List<List<T>> getOutputs(IIngredientType<T> type);
}
