/*
 * Each tick, pushes grounded players, animals, mobs, ageable mobs and dropped items near the tile
 * upward, and shows END_ROD particles on each pushed entity when the world is not client-side. The
 * search box is rebuilt from the tile position on every call.
 */
package elmerel.init.blocks.plant.glaxion;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.WorldServer;

public class TileGlaxionPlant extends TileEntity implements ITickable {
	public void func_73660_a() {
		// With distance 1 and the +1 on the upper bounds, the box runs from pos-1 to pos+2 on each
		// axis, so it is 3 blocks wide around this block; at pos (10,64,10) it spans x 9..12, y
		// 63..66, z 9..12.
		int distance = 1;
		int moveD = 3;
		List<Entity> list = this.field_145850_b.func_72872_a(Entity.class,
				new AxisAlignedBB(this.field_174879_c.func_177958_n() - distance,
						this.field_174879_c.func_177956_o() - distance,
						this.field_174879_c.func_177952_p() - distance,
						this.field_174879_c.func_177958_n() + (distance + 1),
						this.field_174879_c.func_177956_o() + (distance + 1),
						this.field_174879_c.func_177952_p() + (distance + 1)));
		for (Entity target : list) {
			if (!list.isEmpty() && target.field_70122_E && (target instanceof EntityPlayer || target instanceof EntityAnimal
					|| target instanceof EntityMob || target instanceof EntityAgeable || target instanceof EntityItem)) {
				// moveD is added, not assigned, so the push builds on whatever field_70181_x
				// already holds: 3 more on each tick that the checks pass.
				target.field_70181_x += moveD;
				// The cast to WorldServer is only reached when field_72995_K is false; it spawns
				// 16 particles spread 0.15 on each axis at the entity's position.
				if (!target.field_70170_p.field_72995_K) {
					((WorldServer)target.field_70170_p).func_175739_a(EnumParticleTypes.END_ROD, target.field_70165_t, target.field_70163_u,
							target.field_70161_v, 16, 0.15D, 0.15D, 0.15D, 0.003F);
				}
			}
		}
	}
}
