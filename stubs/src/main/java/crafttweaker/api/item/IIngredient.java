// Stand-in for CraftTweaker 2's IIngredient: an ingredient of a script
package crafttweaker.api.item;

import java.util.List;

public interface IIngredient {
    int getAmount();

    List<IItemStack> getItems();

    boolean matches(IItemStack item);
}
