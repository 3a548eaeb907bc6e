// Stand-in for Patchouli's PatchouliAPI: the API instance
package vazkii.patchouli.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import vazkii.patchouli.common.util.ItemStackUtil;

public class PatchouliAPI {
    public static final PatchouliAPI instance = new PatchouliAPI();

    public String serializeItemStack(ItemStack stack) {
        return ItemStackUtil.serializeStack(stack);
    }

    public String serializeIngredient(Ingredient ingredient) {
        List<String> stacks = new ArrayList<>();
        for (ItemStack stack : ingredient.func_193365_a()) stacks.add(serializeItemStack(stack));
        return String.join(",", stacks);
    }
}
