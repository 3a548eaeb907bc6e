// Stand-in for Minecraft 1.12.2's net.minecraft.entity.monster.EntityHusk: the vanilla zombie kind, as a plain zombie.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityHusk extends EntityZombie {
	public EntityHusk(World world) { super(world); }
}
