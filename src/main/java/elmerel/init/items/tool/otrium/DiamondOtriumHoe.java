/*
 * Hoe item with no behaviour of its own; its name and material go straight to BasicHoe.
 */
package elmerel.init.items.tool.otrium;

import net.minecraft.item.Item;

import elmerel.init.basics.BasicHoe;

public class DiamondOtriumHoe extends BasicHoe {

	public DiamondOtriumHoe(String name, Item.ToolMaterial toolMaterial) {
		super(name, toolMaterial);
	}

}
