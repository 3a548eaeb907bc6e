/*
 * Declares six tool materials as interface constants, each registered through Forge's EnumHelper
 * when the interface is first initialised. All use harvest level 4 and enchantability 10, and the
 * multi-tool gets twice the durability of the others.
 */
package elmerel.init.items.tool;

import net.minecraft.item.Item;
import net.minecraftforge.common.util.EnumHelper;

public interface IMaterialHandler {

	Item.ToolMaterial tm_sword = EnumHelper.addToolMaterial("d_m_sword", 4, 3000, 15.5F, 12F, 10);
	Item.ToolMaterial tm_pickaxe = EnumHelper.addToolMaterial("d_m_pickaxe", 4, 3000, 14.5F, 8F, 10);
	Item.ToolMaterial tm_axe =  EnumHelper.addToolMaterial("d_m_axe", 4, 3000, 17.5F, -4F, 10);
	Item.ToolMaterial tm_shovel =  EnumHelper.addToolMaterial("d_m_shovel", 4, 3000, 15.5F, 7.8F, 10);
	Item.ToolMaterial tm_hoe =  EnumHelper.addToolMaterial("d_m_hoe", 4, 3000, 15.5F, 7.8F, 10);
	Item.ToolMaterial tm_multi_tool =  EnumHelper.addToolMaterial("d_m_multi_tool", 4, 6000, 17.5F, 22.8F, 10);
	
}
