// Stand-in for Minecraft 1.12.2's net.minecraft.network.datasync.DataSerializers: the kinds of synced values the mod uses.
package net.minecraft.network.datasync;

import net.minecraft.item.ItemStack;

public class DataSerializers {
	public static final DataSerializer<Byte> field_187191_a = new DataSerializer<Byte>() {};
	public static final DataSerializer<ItemStack> field_187196_f = new DataSerializer<ItemStack>() {};
	public static final DataSerializer<Boolean> field_187198_h = new DataSerializer<Boolean>() {};
}
