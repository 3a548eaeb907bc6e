// Stand-in for Minecraft 1.12.2's net.minecraft.entity.passive.EntityVillager: a villager, as a plain ageable creature.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityVillager extends EntityAgeable {
	public EntityVillager(World world) { super(world); }
}
