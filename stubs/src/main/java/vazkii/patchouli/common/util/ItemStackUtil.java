// Stand-in for Patchouli's ItemStackUtil: stacks from their string form
package vazkii.patchouli.common.util;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** The string form of a stack: registry name, then ":meta" when not 0, "#count" when not 1, then its NBT tag if any. */
public class ItemStackUtil {
    public static String serializeStack(ItemStack stack) {
        StringBuilder s = new StringBuilder(stack.func_77973_b().getRegistryName().toString());
        if (stack.func_77960_j() != 0) s.append(':').append(stack.func_77960_j());
        if (stack.func_190916_E() != 1) s.append('#').append(stack.func_190916_E());
        if (stack.func_77942_o()) s.append(stack.func_77978_p());
        return s.toString();
    }

    public static ItemStack loadStackFromString(String text) {
        text = text.trim();
        int count = 1, meta = 0;
        int hash = text.indexOf('#');
        if (hash >= 0) {
            count = Integer.parseInt(text.substring(hash + 1));
            text = text.substring(0, hash);
        }
        String[] parts = text.split(":");
        if (parts.length > 2) meta = Integer.parseInt(parts[2]);
        Item item = Item.func_111206_d(parts.length > 1 ? parts[0] + ":" + parts[1] : parts[0]);
        return item == null ? ItemStack.field_190927_a : new ItemStack(item, count, meta);
    }
}
