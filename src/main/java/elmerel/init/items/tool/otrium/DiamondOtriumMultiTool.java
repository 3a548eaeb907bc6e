/*
 * Multi-tool item with no behaviour of its own; its name and material go straight to
 * BasicMultiTool.
 */
package elmerel.init.items.tool.otrium;

import net.minecraft.item.Item;

import elmerel.init.basics.BasicMultiTool;

public class DiamondOtriumMultiTool extends BasicMultiTool{

	public DiamondOtriumMultiTool(String name, Item.ToolMaterial toolMaterial) {
		super(name, toolMaterial);
	}

}
