// Stand-in for Patchouli's PatchouliItems: the book item
package vazkii.patchouli.common.item;

import net.minecraft.item.Item;

public class PatchouliItems {
    public static Item book = new Item().setRegistryName("patchouli", "guide_book");
}
