/*
 * Hammer item with no behaviour of its own; its name and material go straight to BasicHammer.
 */
package elmerel.init.items.tool.asterium;

import net.minecraft.item.Item;

import elmerel.init.basics.BasicHammer;

public class DiamondAsteriumHammer extends BasicHammer {
	
	public DiamondAsteriumHammer(String name, Item.ToolMaterial toolMaterial) {
		super(name, toolMaterial);
	}

}
