// Stand-in for JEI 4's ingredients record: a recipe's inputs and outputs by ingredient type, each slot a list of choices.
package mezz.jei.host;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IIngredientType;

public class Ingredients implements IIngredients {
    private final Map<IIngredientType<?>, List<?>> inputs = new HashMap<>();
    private final Map<IIngredientType<?>, List<?>> outputs = new HashMap<>();

    public <T> void setInputs(IIngredientType<T> type, List<T> input) {
        List<List<T>> lists = new ArrayList<>();
        for (T t : input) lists.add(t == null ? Collections.emptyList() : Collections.singletonList(t));
        inputs.put(type, lists);
    }

    public <T> void setInputLists(IIngredientType<T> type, List<List<T>> input) {
        inputs.put(type, new ArrayList<>(input));
    }

    public <T> void setOutput(IIngredientType<T> type, T output) {
        outputs.put(type, Collections.singletonList(Collections.singletonList(output)));
    }

    @SuppressWarnings("unchecked")
    public <T> List<List<T>> getInputs(IIngredientType<T> type) {
        return (List<List<T>>) inputs.getOrDefault(type, Collections.emptyList());
    }

    @SuppressWarnings("unchecked")
    public <T> List<List<T>> getOutputs(IIngredientType<T> type) {
        return (List<List<T>>) outputs.getOrDefault(type, Collections.emptyList());
    }
}
