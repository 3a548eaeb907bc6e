// Stand-in for Forge 14.23's FakePlayer: a server player driven by machines, not a person.
package net.minecraftforge.common.util;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

public class FakePlayer extends EntityPlayerMP {
	public FakePlayer(World world, String name) {
		super(world, name);
	}
}
