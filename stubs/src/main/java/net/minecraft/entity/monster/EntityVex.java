// Stand-in for Minecraft 1.12.2's net.minecraft.entity.monster.EntityVex: the vanilla mob, as a plain mob.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityVex extends EntityMob {
	public EntityVex(World world) { super(world); }
}
