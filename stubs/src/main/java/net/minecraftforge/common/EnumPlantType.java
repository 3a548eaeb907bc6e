// Stand-in for Forge 14.23's EnumPlantType: the kind of plant an IPlantable is, which decides the soils that sustain it.
package net.minecraftforge.common;

public enum EnumPlantType {
	Plains, Crop, Nether
}
