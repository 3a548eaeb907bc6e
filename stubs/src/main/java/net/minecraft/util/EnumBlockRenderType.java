// Stand-in for Minecraft 1.12.2's net.minecraft.util.EnumBlockRenderType: block render types.
package net.minecraft.util;

public enum EnumBlockRenderType {
	INVISIBLE, LIQUID, ENTITYBLOCK_ANIMATED, MODEL
}
