// Stand-in for Minecraft 1.12.2's net.minecraft.entity.monster.EntityZombieVillager: the vanilla zombie kind, as a plain zombie.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityZombieVillager extends EntityZombie {
	public EntityZombieVillager(World world) { super(world); }
}
