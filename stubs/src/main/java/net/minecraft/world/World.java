// Stand-in for Minecraft 1.12.2's net.minecraft.world.World: blocks, tiles, entities, time and ticks held in memory.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeSet;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.MinecraftForge;

public abstract class World implements IBlockAccess {
	public final boolean field_72995_K;
	public final boolean isRemote;
	public final Random field_73012_v = new Random();
	public final Random rand = field_73012_v;
	public final WorldProvider field_73011_w;
	public final WorldProvider provider;
	public final List<Entity> field_72996_f = new ArrayList<>();
	public final List<EntityPlayer> field_73010_i = new ArrayList<>();
	public final List<TileEntity> field_147482_g = new ArrayList<>();
	protected final Map<BlockPos, IBlockState> blocks = new HashMap<>();
	protected final Map<BlockPos, TileEntity> tiles = new HashMap<>();
	private final Map<Long, Biome> biomes = new HashMap<>();
	private final TreeSet<ScheduledUpdate> scheduled = new TreeSet<>();
	private final GameRules gameRules = new GameRules();
	private long worldTime, totalTime, scheduleCounter;

	protected World(int dimension, boolean client) {
		field_72995_K = isRemote = client;
		field_73011_w = provider = new WorldProvider(this, DimensionType.func_186069_a(dimension));
	}

	// ---- blocks ----
	public IBlockState func_180495_p(BlockPos pos) {
		IBlockState s = blocks.get(pos);
		return s == null ? Blocks.field_150350_a.func_176223_P() : s;
	}

	public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); }

	// Flags as in the game: 1 notifies the neighbours; others (client sync, rendering) have nothing to do here.
	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
		pos = pos.func_185334_h();
		if (pos.func_177956_o() < 0 || pos.func_177956_o() >= 256) return false;
		IBlockState old = func_180495_p(pos);
		if (old == state) return false;
		Block oldBlock = old.func_177230_c(), block = state.func_177230_c();
		if (!field_72995_K && oldBlock != block) oldBlock.func_180663_b(this, pos, old);
		TileEntity te = tiles.get(pos);
		if (te != null && te.shouldRefresh(this, pos, old, state)) func_175713_t(pos);
		if (block == Blocks.field_150350_a) blocks.remove(pos);
		else blocks.put(pos, state);
		if (!field_72995_K && oldBlock != block) block.func_176213_c(this, pos, state);
		if (block.hasTileEntity(state) && tiles.get(pos) == null && func_180495_p(pos) == state) {
			TileEntity created = block.createTileEntity(this, state);
			if (created != null) func_175690_a(pos, created);
		}
		// Runs on client worlds too; the game notifies neighbours only when not remote, and also
		// updates comparators.
		if ((flags & 1) != 0) func_175685_c(pos, block);
		return true;
	}

	public boolean func_175698_g(BlockPos pos) { return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3); }

	public boolean func_175655_b(BlockPos pos, boolean drop) {
		IBlockState state = func_180495_p(pos);
		if (state.func_185904_a() == Material.field_151579_a) return false;
		if (drop) state.func_177230_c().func_176226_b(this, pos, state, 0);
		return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	public void func_175685_c(BlockPos pos, Block changed) {
		// Goes in enum order here; the game goes west, east, down, up, north, south, after Forge's
		// neighbour-notify event, and does nothing on clients.
		for (EnumFacing f : EnumFacing.values()) {
			BlockPos n = pos.func_177972_a(f);
			IBlockState s = func_180495_p(n);
			s.func_177230_c().func_189540_a(s, this, n, changed, pos);
		}
	}

	/**
	 * No-ops; the game's versions tell world listeners of the change and mark the chunk for
	 * saving.
	 */
	public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {}
	public void func_175646_b(BlockPos pos, TileEntity te) {}

	/**
	 * Only height is checked; the game also checks chunk loading and the horizontal world limit.
	 */
	public boolean func_175697_a(BlockPos pos, int radius) { return pos.func_177956_o() >= 0 && pos.func_177956_o() < 256; }
	public boolean func_175668_a(BlockPos pos, boolean allowEmpty) { return pos.func_177956_o() >= 0 && pos.func_177956_o() < 256; }

	public BlockPos func_175645_m(BlockPos pos) {
		for (int y = 255; y >= 0; y--)
			if (blocks.containsKey(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p()))) return new BlockPos(pos.func_177958_n(), y + 1, pos.func_177952_p());
		return new BlockPos(pos.func_177958_n(), 0, pos.func_177952_p());
	}

	// Open to the sky when no block stands above pos (the block at pos itself does not count).
	public boolean func_175678_i(BlockPos pos) { return func_175645_m(pos).func_177956_o() <= pos.func_177956_o() + 1; }

	// Light from the sky only: full by day, dim at night, none under a roof.
	public int func_175671_l(BlockPos pos) {
		if (!field_73011_w.hasSkyLight() || !func_175678_i(pos)) return 0;
		return func_72935_r() ? 15 : 4;
	}

	// ---- tile entities ----
	@Override
	@Nullable
	public TileEntity func_175625_s(BlockPos pos) {
		pos = pos.func_185334_h();
		IBlockState state = func_180495_p(pos);
		// A block that has a tile but lost it gets a fresh one, as the game's chunks do.
		if (tiles.get(pos) == null && state.func_177230_c().hasTileEntity(state)) func_175690_a(pos, state.func_177230_c().createTileEntity(this, state));
		return tiles.get(pos);
	}

	public void func_175690_a(BlockPos pos, @Nullable TileEntity te) {
		pos = pos.func_185334_h();
		func_175713_t(pos);
		if (te == null) return;
		te.func_145834_a(this);
		te.func_174878_a(pos);
		te.func_145829_t();
		tiles.put(pos, te);
		field_147482_g.add(te);
	}

	public void func_175713_t(BlockPos pos) {
		TileEntity te = tiles.remove(pos);
		if (te != null) {
			te.func_145843_s();
			field_147482_g.remove(te);
		}
	}

	// ---- entities ----
	public boolean func_72838_d(Entity e) {
		// Forge's part: an item whose stack asks for a custom entity may replace the item entity (null keeps it).
		if (e instanceof net.minecraft.entity.item.EntityItem) {
			net.minecraft.item.ItemStack stack = ((net.minecraft.entity.item.EntityItem) e).func_92059_d();
			Entity custom = stack.func_77973_b().hasCustomEntity(stack) ? stack.func_77973_b().createEntity(this, e, stack) : null;
			if (custom != null) {
				e.func_70106_y();
				return func_72838_d(custom);
			}
		}
		// Cancelling the event has no effect here; the game refuses a cancelled non-player and
		// returns false.
		MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.EntityJoinWorldEvent(e, this));
		field_72996_f.add(e);
		if (e instanceof EntityPlayer) field_73010_i.add((EntityPlayer) e);
		return true;
	}
	public boolean spawnEntity(Entity e) { return func_72838_d(e); }

	/**
	 * Spawns as a normal entity; the game keeps weather effects apart in their own list.
	 */
	public boolean func_72942_c(Entity e) { return func_72838_d(e); }

	public void func_72900_e(Entity e) {
		e.func_70106_y();
		// Lists are cleared at once; the game does that only for players, leaves other entities to
		// its tick and first unmounts riders.
		func_72973_f(e);
	}

	public void func_72973_f(Entity e) {
		field_72996_f.remove(e);
		field_73010_i.remove(e);
	}

	public <T extends Entity> List<T> func_72872_a(Class<? extends T> clazz, AxisAlignedBB box) {
		List<T> out = new ArrayList<>();
		for (Entity e : new ArrayList<>(field_72996_f))
			if (clazz.isInstance(e) && !dead(e) && e.func_174813_aQ().func_72326_a(box)) out.add(clazz.cast(e));
		return out;
	}
	public <T extends Entity> List<T> getEntitiesWithinAABB(Class<? extends T> clazz, AxisAlignedBB box) { return func_72872_a(clazz, box); }

	public List<Entity> func_72839_b(@Nullable Entity except, AxisAlignedBB box) {
		List<Entity> out = func_72872_a(Entity.class, box);
		out.remove(except);
		return out;
	}

	@Nullable
	public EntityPlayer func_72890_a(Entity from, double distance) {
		EntityPlayer best = null;
		double bestSq = distance < 0 ? Double.MAX_VALUE : distance * distance;
		for (EntityPlayer p : field_73010_i) {
			double d = p.func_70068_e(from);
			if (p != from && d < bestSq) {
				best = p;
				bestSq = d;
			}
		}
		return best;
	}

	// Is the box in a liquid of this material? Pushing the entity along the flow is left out.
	public boolean func_72918_a(AxisAlignedBB box, Material material, Entity entity) {
		for (int x = MathHelper.func_76128_c(box.minX); x < MathHelper.func_76123_f(box.maxX); x++)
			for (int y = MathHelper.func_76128_c(box.minY); y < MathHelper.func_76123_f(box.maxY); y++)
				for (int z = MathHelper.func_76128_c(box.minZ); z < MathHelper.func_76123_f(box.maxZ); z++)
					if (func_180495_p(new BlockPos(x, y, z)).func_185904_a() == material) return true;
		return false;
	}

	// Steps along the line and returns the first block whose box holds a point of it.
	@Nullable
	public RayTraceResult func_147447_a(Vec3d from, Vec3d to, boolean stopOnLiquid, boolean ignoreNoBox, boolean returnLastUncollidable) {
		double len = from.func_72438_d(to);
		// Samples every 0.05 blocks, so the hit is a point inside the box, not the exact face
		// crossing; returnLastUncollidable is ignored.
		int steps = Math.max(1, (int) Math.ceil(len / 0.05D));
		BlockPos last = new BlockPos(from);
		for (int i = 0; i <= steps; i++) {
			Vec3d p = from.func_72441_c((to.x - from.x) * i / steps, (to.y - from.y) * i / steps, (to.z - from.z) * i / steps);
			BlockPos bp = new BlockPos(p);
			IBlockState s = func_180495_p(bp);
			if (s.func_185904_a() == Material.field_151579_a || (s.func_185904_a().func_76224_d() && !stopOnLiquid)) {
				last = bp;
				continue;
			}
			AxisAlignedBB box = ignoreNoBox ? s.func_177230_c().func_180646_a(s, this, bp) : s.func_185900_c(this, bp);
			if (box != null && box.func_186670_a(bp).func_186662_g(1.0E-7D).func_72318_a(p)) {
				EnumFacing side = EnumFacing.UP;
				for (EnumFacing f : EnumFacing.values()) if (bp.func_177972_a(f).equals(last)) side = f;
				return new RayTraceResult(p, side);
			}
			last = bp;
		}
		return null;
	}

	// ---- explosions ----

	public Explosion func_72885_a(@Nullable Entity exploder, double x, double y, double z, float size, boolean flaming, boolean damagesTerrain) {
		// No ExplosionEvent.Start is posted; Forge's world posts it first and skips the blast when
		// cancelled.
		Explosion explosion = new Explosion(this, exploder, x, y, z, size, flaming, damagesTerrain);
		explosion.func_77278_a();
		explosion.func_77279_a(true);
		return explosion;
	}

	// ---- time, dimension, biome, rules ----
	public long func_72820_D() { return worldTime; }
	public void func_72877_b(long time) { worldTime = time; }
	// Day lasts from time 0 (sunrise) to 12000 (sunset) of each 24000-tick day.
	public boolean func_72935_r() { return Math.floorMod(worldTime, 24000L) < 12000L; }
	public GameRules func_82736_K() { return gameRules; }

	@Override
	public Biome func_180494_b(BlockPos pos) {
		Biome b = biomes.get(columnKey(pos));
		if (b != null) return b;
		DimensionType type = field_73011_w.func_186058_p();
		return type == DimensionType.NETHER ? Biomes.field_76778_j : type == DimensionType.THE_END ? Biomes.field_76779_k : Biomes.field_76772_c;
	}
	public Biome getBiome(BlockPos pos) { return func_180494_b(pos); }

	// Stand-in entry point: sets the biome of the column at pos.
	public void setBiome(BlockPos pos, Biome biome) { biomes.put(columnKey(pos), biome); }

	private static long columnKey(BlockPos pos) { return ((long) pos.func_177958_n() << 32) ^ (pos.func_177952_p() & 0xffffffffL); }

	// ---- sounds and particles: accepted and not shown ----
	public void func_184133_a(@Nullable EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {}
	public void playSound(@Nullable EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {}
	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... params) {}
	public void spawnParticle(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... params) {}

	// ---- scheduled updates ----
	public void func_175684_a(BlockPos pos, Block block, int delay) {
		for (ScheduledUpdate u : scheduled) if (u.pos.equals(pos) && u.block == block) return;
		scheduled.add(new ScheduledUpdate(pos.func_185334_h(), block, totalTime + delay, scheduleCounter++));
	}

	// ---- the game loop ----
	// Stand-in entry point: one game tick (time, scheduled block updates, random block ticks, tiles, entities).
	public void tick() {
		totalTime++;
		worldTime++;
		if (!field_72995_K) {
			List<ScheduledUpdate> due = new ArrayList<>();
			for (Iterator<ScheduledUpdate> it = scheduled.iterator(); it.hasNext();) {
				ScheduledUpdate u = it.next();
				if (u.time > totalTime) break;
				it.remove();
				due.add(u);
			}
			for (ScheduledUpdate u : due) {
				IBlockState s = func_180495_p(u.pos);
				if (s.func_177230_c() == u.block) u.block.func_180650_b(this, u.pos, s, field_73012_v);
			}
			// Each block ticks with chance 3 in 4096; the game instead picks randomTickSpeed spots
			// per 16-cube section, only in chunks near players.
			for (Map.Entry<BlockPos, IBlockState> e : new ArrayList<>(blocks.entrySet()))
				if (e.getValue().func_177230_c().func_149653_t() && field_73012_v.nextInt(4096) < 3 && func_180495_p(e.getKey()) == e.getValue())
					e.getValue().func_177230_c().func_180645_a(this, e.getKey(), e.getValue(), field_73012_v);
		}
		// Tiles tick before entities here; the game updates entities first.
		for (TileEntity te : new ArrayList<>(field_147482_g))
			if (!te.func_145837_r() && te instanceof ITickable) ((ITickable) te).func_73660_a();
		for (Entity e : new ArrayList<>(field_72996_f)) {
			if (!dead(e)) {
				e.field_70142_S = e.field_70165_t;
				e.field_70137_T = e.field_70163_u;
				e.field_70136_U = e.field_70161_v;
				e.field_70173_aa++;
				e.func_70071_h_();
			}
			// Block contact runs here each tick for every entity left alive; in the game it
			// happens inside the entity's own movement.
			if (dead(e)) func_72973_f(e);
			else collideWithBlocks(e);
		}
	}

	private static boolean dead(Entity e) { return e.field_70128_L || e.isDead; }

	private void collideWithBlocks(Entity e) {
		AxisAlignedBB box = e.func_174813_aQ().func_186662_g(-0.001D);
		for (int x = MathHelper.func_76128_c(box.minX); x <= MathHelper.func_76128_c(box.maxX); x++)
			for (int y = MathHelper.func_76128_c(box.minY); y <= MathHelper.func_76128_c(box.maxY); y++)
				for (int z = MathHelper.func_76128_c(box.minZ); z <= MathHelper.func_76128_c(box.maxZ); z++) {
					BlockPos p = new BlockPos(x, y, z);
					IBlockState s = blocks.get(p);
					if (s != null && !dead(e)) s.func_177230_c().func_180634_a(this, p, s, e);
				}
	}

	private static final class ScheduledUpdate implements Comparable<ScheduledUpdate> {
		final BlockPos pos;
		final Block block;
		final long time, order;

		ScheduledUpdate(BlockPos pos, Block block, long time, long order) {
			this.pos = pos;
			this.block = block;
			this.time = time;
			this.order = order;
		}

		/**
		 * Time, then call order; the game's entries compare a priority between these two.
		 */
		public int compareTo(ScheduledUpdate o) {
			return time != o.time ? Long.compare(time, o.time) : Long.compare(order, o.order);
		}
	}
}
