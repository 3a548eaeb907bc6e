// Stand-in for Forge 14.23's FMLEvent: base of the lifecycle events (client side, as in single player).
package net.minecraftforge.fml.common.event;

public class FMLEvent {
}
