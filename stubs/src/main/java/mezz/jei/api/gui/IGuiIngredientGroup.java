// Stand-in for JEI 4's API IGuiIngredientGroup: slots of one ingredient kind
package mezz.jei.api.gui;

import java.util.List;

public interface IGuiIngredientGroup<T> {
    void init(int slotIndex, boolean input, int xPosition, int yPosition);

    void set(int slotIndex, List<T> ingredients);

    void set(int slotIndex, T ingredient);

    void addTooltipCallback(ITooltipCallback<T> callback);
}
