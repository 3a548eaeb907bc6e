// Stand-in for CraftTweaker 2's IItemStack: an item stack of a script
package crafttweaker.api.item;

public interface IItemStack extends IIngredient {
    Object getInternal();
}
