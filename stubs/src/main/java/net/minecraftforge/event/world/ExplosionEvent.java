// Stand-in for Forge 14.23's ExplosionEvent: Detonate with the blocks and entities it hits.
package net.minecraftforge.event.world;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class ExplosionEvent extends Event {
	private final World world;
	private final Explosion explosion;

	public ExplosionEvent(World world, Explosion explosion) {
		this.world = world;
		this.explosion = explosion;
	}

	public World getWorld() {
		return world;
	}

	/**
	 * Unlike Forge, this stub has no getExplosion, and Detonate has no getAffectedBlocks.
	 */
	public static class Detonate extends ExplosionEvent {
		private final List<Entity> entityList;

		public Detonate(World world, Explosion explosion, List<Entity> entityList) {
			super(world, explosion);
			this.entityList = entityList;
		}

		public List<Entity> getAffectedEntities() {
			return entityList;
		}
	}
}
