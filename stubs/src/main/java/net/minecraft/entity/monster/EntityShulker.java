// Stand-in for Minecraft 1.12.2's net.minecraft.entity.monster.EntityShulker: the vanilla mob, as a plain mob.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public class EntityShulker extends EntityCreature {
	public EntityShulker(World world) { super(world); }
}
