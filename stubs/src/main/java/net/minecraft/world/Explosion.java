// Stand-in for Minecraft 1.12.2's net.minecraft.world.Explosion: finds the blocks and entities in reach, reports them to ExplosionEvent.Detonate, then hurts and destroys.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ExplosionEvent;

public class Explosion {
	private final World world;
	private final Entity exploder;
	private final double x, y, z;
	private final float size;
	private final boolean damagesTerrain;
	private final List<BlockPos> affectedBlocks = new ArrayList<>();

	/**
	 * flaming is ignored; the game's explosion sets fires when it is true.
	 */
	public Explosion(World world, @Nullable Entity exploder, double x, double y, double z, float size, boolean flaming, boolean damagesTerrain) {
		this.world = world;
		this.exploder = exploder;
		this.x = x;
		this.y = y;
		this.z = z;
		this.size = size;
		this.damagesTerrain = damagesTerrain;
	}

	private float resistance(BlockPos p) {
		IBlockState s = world.func_180495_p(p);
		// The game asks the exploder entity, if any, for this value; here the block always
		// answers.
		return s.func_185904_a() == Material.field_151579_a ? 0 : (s.func_177230_c().getExplosionResistance(world, p, exploder, this) + 0.3F) * 0.3F;
	}

	// A block breaks when the blast, weakened by distance and by the blocks on the way, still beats its resistance.
	public void func_77278_a() {
		// One line per block here; the game casts rays from the faces of a 16-wide grid.
		Vec3d centre = new Vec3d(x, y, z);
		int r = MathHelper.func_76123_f(size);
		BlockPos c = new BlockPos(centre);
		for (BlockPos p : BlockPos.func_177980_a(c.func_177982_a(-r, -r, -r), c.func_177982_a(r, r, r))) {
			if (world.func_175623_d(p)) continue;
			Vec3d target = new Vec3d(p.func_177958_n() + 0.5D, p.func_177956_o() + 0.5D, p.func_177952_p() + 0.5D);
			double dist = centre.func_72438_d(target);
			float power = size * (0.7F + world.field_73012_v.nextFloat() * 0.6F) - (float) dist * 0.75F;
			int steps = (int) (dist / 0.3D);
			BlockPos lastPos = null;
			for (int i = 0; i < steps && power > 0; i++) {
				BlockPos on = new BlockPos(centre.func_72441_c((target.x - x) * i / steps, (target.y - y) * i / steps, (target.z - z) * i / steps));
				if (!on.equals(p) && !on.equals(lastPos)) power -= resistance(on);
				lastPos = on;
			}
			if (power > resistance(p)) affectedBlocks.add(p);
		}
		double reach = size * 2.0D;
		List<Entity> list = world.func_72839_b(exploder, new AxisAlignedBB(x - reach - 1, y - reach - 1, z - reach - 1, x + reach + 1, y + reach + 1, z + reach + 1));
		MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Detonate(world, this, list));
		for (Entity e : list) {
			double dx = e.field_70165_t - x, dy = e.field_70163_u + e.func_70047_e() - y, dz = e.field_70161_v - z;
			double d = Math.sqrt(dx * dx + dy * dy + dz * dz);
			double near = 1.0D - d / reach;
			if (near <= 0 || d == 0) continue;
			// Blocks give no shielding and no entity is immune; the game scales near by exposure.
			e.func_70097_a(DamageSource.func_94539_a(this), (float) (int) ((near * near + near) * 3.5D * reach + 1.0D));
			e.field_70159_w += dx / d * near;
			e.field_70181_x += dy / d * near;
			e.field_70179_y += dz / d * near;
		}
	}

	public void func_77279_a(boolean spawnParticles) {
		if (!damagesTerrain) return;
		for (BlockPos p : affectedBlocks) {
			IBlockState s = world.func_180495_p(p);
			if (s.func_185904_a() == Material.field_151579_a) continue;
			if (s.func_177230_c().func_149659_a(this)) s.func_177230_c().func_180653_a(world, p, s, 1.0F / size, 0);
			s.func_177230_c().onBlockExploded(world, p, this);
		}
	}

}
