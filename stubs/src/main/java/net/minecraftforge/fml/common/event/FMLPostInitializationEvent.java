// Stand-in for Forge 14.23's FMLPostInitializationEvent: passed to the mod's @Mod.EventHandler method of that stage.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent extends FMLEvent {
}
