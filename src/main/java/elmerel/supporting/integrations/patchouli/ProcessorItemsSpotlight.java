/*
 * Parses two item stacks from the "item1" and "item2" variables in `setup` and hands them back
 * re-serialized through `process`, which returns null for any other key.
 */
package elmerel.supporting.integrations.patchouli;

import net.minecraft.item.ItemStack;

import vazkii.patchouli.api.IComponentProcessor;
import vazkii.patchouli.api.IVariableProvider;
import vazkii.patchouli.common.util.ItemStackUtil;

public class ProcessorItemsSpotlight implements IComponentProcessor 
{
	private ItemStack stack1;
	private ItemStack stack2;
	
	@Override
    public void setup(IVariableProvider<String> variables) 
	{
		stack1 = ItemStackUtil.loadStackFromString(variables.get("item1"));
        stack2 = ItemStackUtil.loadStackFromString(variables.get("item2"));
    }

	@Override
	public String process(String key) 
	{
		if (key.equals("item1")) return ItemStackUtil.serializeStack(stack1);
		if (key.equals("item2")) return ItemStackUtil.serializeStack(stack2);
		return null;
	}

}
