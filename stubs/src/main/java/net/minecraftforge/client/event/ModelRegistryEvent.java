// Stand-in for Forge 14.23's ModelRegistryEvent: fired on the client when models may be registered.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ModelRegistryEvent extends Event {
}
