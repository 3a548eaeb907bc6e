/*
 * Hammer item with no behaviour of its own; its name and material go straight to BasicHammer.
 */
package elmerel.init.items.tool.otrium;

import net.minecraft.item.Item;

import elmerel.init.basics.BasicHammer;

public class DiamondOtriumHammer extends BasicHammer{
	
	public DiamondOtriumHammer(String name, Item.ToolMaterial toolMaterial) {
		super(name, toolMaterial);
	}

}
