/*
 * Shovel item with no behaviour of its own; its name and material go straight to BasicShovel.
 */
package elmerel.init.items.tool.otrium;

import net.minecraft.item.Item;

import elmerel.init.basics.BasicShovel;

public class DiamondOtriumShovel extends BasicShovel{

	public DiamondOtriumShovel(String name, Item.ToolMaterial toolMaterial) {
		super(name, toolMaterial);
	}

}
