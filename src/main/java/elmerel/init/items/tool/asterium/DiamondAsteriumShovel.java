/*
 * Shovel item with no behaviour of its own; its name and material go straight to BasicShovel.
 */
package elmerel.init.items.tool.asterium;

import net.minecraft.item.Item;

import elmerel.init.basics.BasicShovel;

public class DiamondAsteriumShovel extends BasicShovel {

	public DiamondAsteriumShovel(String name, Item.ToolMaterial toolMaterial) {
		super(name, toolMaterial);
	}

}
