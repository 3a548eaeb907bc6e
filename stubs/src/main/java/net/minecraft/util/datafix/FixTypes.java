// Stand-in for Minecraft 1.12.2's net.minecraft.util.datafix.FixTypes: the kinds of saved data a fixer walks.
package net.minecraft.util.datafix;

public enum FixTypes {
	LEVEL, PLAYER, CHUNK, BLOCK_ENTITY, ENTITY, ITEM_INSTANCE, OPTIONS, STRUCTURE
}
