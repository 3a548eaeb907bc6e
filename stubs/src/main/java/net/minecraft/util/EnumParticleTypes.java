// Stand-in for Minecraft 1.12.2's net.minecraft.util.EnumParticleTypes: particle types (particles are not shown).
package net.minecraft.util;

public enum EnumParticleTypes {
	CLOUD, ENCHANTMENT_TABLE, END_ROD, PORTAL, SMOKE_NORMAL, SWEEP_ATTACK, TOTEM
}
