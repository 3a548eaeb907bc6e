// Stand-in for Minecraft 1.12.2's net.minecraft.world.end.DragonFightManager: whether the End's dragon has been killed.
package net.minecraft.world.end;

import net.minecraft.entity.boss.EntityDragon;

public class DragonFightManager {
	private boolean previouslyKilled;

	public boolean func_186102_d() { return previouslyKilled; }

	public void func_186096_a(EntityDragon dragon) { previouslyKilled = true; }
}
