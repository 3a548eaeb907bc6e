/*
 * Hoe item with no behaviour of its own; its name and material go straight to BasicHoe.
 */
package elmerel.init.items.tool.asterium;

import net.minecraft.item.Item;

import elmerel.init.basics.BasicHoe;

public class DiamondAsteriumHoe extends BasicHoe {

	public DiamondAsteriumHoe(String name, Item.ToolMaterial toolMaterial) {
		super(name, toolMaterial);
	}

}
