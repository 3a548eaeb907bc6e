/*
 * Axe item that passes its name and material to BasicAxe along with the fixed values 17.0 and
 * -3.0.
 */
package elmerel.init.items.tool.otrium;

import net.minecraft.item.Item;

import elmerel.init.basics.BasicAxe;

public class DiamondOtriumAxe extends BasicAxe{

	public DiamondOtriumAxe(String name, Item.ToolMaterial toolMaterial) {
		super(name, toolMaterial, 17.0F, -3.0F);
	}

}
