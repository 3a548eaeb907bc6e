// Stand-in for Minecraft 1.12.2's net.minecraft.entity.monster.EntityEvoker: the vanilla mob, as a plain mob.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityEvoker extends EntityMob {
	public EntityEvoker(World world) { super(world); }
}
