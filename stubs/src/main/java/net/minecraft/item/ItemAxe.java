// Stand-in for Minecraft 1.12.2's net.minecraft.item.ItemAxe: the "axe" tool class.
package net.minecraft.item;

import java.util.Collections;

public class ItemAxe extends ItemTool {
	public ItemAxe(Item.ToolMaterial material, float damage, float speed) {
		super(damage, speed, material, Collections.emptySet());
		setHarvestLevel("axe", material.func_77996_d());
	}
}
