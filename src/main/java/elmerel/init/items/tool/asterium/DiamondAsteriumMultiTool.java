/*
 * Multi-tool item with no behaviour of its own; its name and material go straight to
 * BasicMultiTool.
 */
package elmerel.init.items.tool.asterium;

import net.minecraft.item.Item;

import elmerel.init.basics.BasicMultiTool;

public class DiamondAsteriumMultiTool extends BasicMultiTool {
	
	public DiamondAsteriumMultiTool(String name, Item.ToolMaterial material) {
		super(name, material);
	}
	
}
