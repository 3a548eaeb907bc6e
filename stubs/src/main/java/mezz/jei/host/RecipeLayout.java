// Stand-in for JEI 4's recipe layout: records the item and fluid slots a category lays out, with their tooltips.
package mezz.jei.host;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.gui.IGuiFluidStackGroup;
import mezz.jei.api.gui.IGuiIngredientGroup;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.gui.ITooltipCallback;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

public class RecipeLayout implements IRecipeLayout {
    public final IRecipeCategory<?> category;
    public final IRecipeWrapper wrapper;
    public final Ingredients ingredients;
    private final ItemGroup items = new ItemGroup();
    private final FluidGroup fluids = new FluidGroup();

    RecipeLayout(IRecipeCategory<?> category, IRecipeWrapper wrapper, Ingredients ingredients) {
        this.category = category;
        this.wrapper = wrapper;
        this.ingredients = ingredients;
    }

    public ItemGroup getItemStacks() {
        return items;
    }

    public FluidGroup getFluidStacks() {
        return fluids;
    }

    public static class Slot<T> {
        public final boolean input;
        public final int x, y;
        public List<T> ingredients = Collections.emptyList();

        Slot(boolean input, int x, int y) {
            this.input = input;
            this.x = x;
            this.y = y;
        }
    }

    public static class Group<T> implements IGuiIngredientGroup<T> {
        public final Map<Integer, Slot<T>> slots = new LinkedHashMap<>();
        private final List<ITooltipCallback<T>> callbacks = new ArrayList<>();

        public void init(int slotIndex, boolean input, int xPosition, int yPosition) {
            slots.put(slotIndex, new Slot<>(input, xPosition, yPosition));
        }

        public void set(int slotIndex, List<T> ingredients) {
            Slot<T> slot = slots.get(slotIndex);
            if (slot == null) throw new IllegalArgumentException("Slot " + slotIndex + " was not initialized");
            List<T> list = new ArrayList<>();
            if (ingredients != null) for (T t : ingredients) if (t != null) list.add(t);
            slot.ingredients = list;
        }

        public void set(int slotIndex, T ingredient) {
            set(slotIndex, ingredient == null ? null : Collections.singletonList(ingredient));
        }

        public void addTooltipCallback(ITooltipCallback<T> callback) {
            callbacks.add(callback);
        }

        /** The tooltip lines the callbacks add for the slot's first ingredient. */
        public List<String> tooltip(int slotIndex) {
            Slot<T> slot = slots.get(slotIndex);
            List<String> lines = new ArrayList<>();
            // Always the first choice; JEI's screen cycles through a slot's choices and passes
            // whichever one is shown, and its callbacks get the ingredient's own tooltip lines
            // instead of an empty list.
            T shown = slot.ingredients.isEmpty() ? null : slot.ingredients.get(0);
            for (ITooltipCallback<T> c : callbacks) c.onTooltip(slotIndex, slot.input, shown, lines);
            return lines;
        }
    }

    public static class ItemGroup extends Group<ItemStack> implements IGuiItemStackGroup {
    }

    public static class FluidGroup extends Group<FluidStack> implements IGuiFluidStackGroup {
    }
}
