// Stand-in for Forge 14.23's Event: base of bus events.
package net.minecraftforge.fml.common.eventhandler;

public class Event {}
