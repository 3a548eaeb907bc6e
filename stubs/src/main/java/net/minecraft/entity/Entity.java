// Stand-in for Minecraft 1.12.2's net.minecraft.entity.Entity (with Forge's capabilities): position, motion, bounding box, block collision, NBT and data of any entity.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
	private static int nextEntityId;

	private final int entityId = nextEntityId++;
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70169_q, field_70167_r, field_70166_s;
	public double field_70142_S, field_70137_T, field_70136_U;
	// Motion and the dead flag also go by their MCP names; the two names are brought together on every update.
	public double field_70159_w, field_70181_x, field_70179_y;
	public double motionX, motionY, motionZ;
	public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
	public boolean field_70122_E, field_70160_al, field_70128_L, isDead, field_70145_X, field_70171_ac;
	public float field_70130_N = 0.6F, field_70131_O = 1.8F, field_70143_R;
	public int field_70173_aa, field_70172_ad, field_71093_bK;
	protected Random field_70146_Z = new Random();
	protected EntityDataManager field_70180_af;
	protected UUID field_96093_i = UUID.randomUUID();
	protected boolean field_70178_ae;
	private AxisAlignedBB boundingBox = new AxisAlignedBB(0, 0, 0, 0, 0, 0);
	private boolean invulnerable, noGravity, sneaking;
	private int fire;
	private NBTTagCompound customEntityData;
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;
	private double syncedMotionX, syncedMotionY, syncedMotionZ;

	public Entity(World world) {
		this.field_70170_p = world;
		if (world != null) this.field_71093_bK = world.field_73011_w.getDimension();
		func_70107_b(0.0D, 0.0D, 0.0D);
		this.field_70180_af = new EntityDataManager(this);
		func_70088_a();
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		this.capabilities = event.getCapabilities();
	}

	protected abstract void func_70088_a();

	protected abstract void func_70037_a(NBTTagCompound compound);

	protected abstract void func_70014_b(NBTTagCompound compound);

	// ---- names ----
	protected void syncNames() {
		if (motionX != syncedMotionX) field_70159_w = motionX;
		if (motionY != syncedMotionY) field_70181_x = motionY;
		if (motionZ != syncedMotionZ) field_70179_y = motionZ;
		syncedMotionX = motionX = field_70159_w;
		syncedMotionY = motionY = field_70181_x;
		syncedMotionZ = motionZ = field_70179_y;
		field_70128_L = isDead = field_70128_L || isDead;
	}

	public int func_145782_y() { return entityId; }
	public UUID func_110124_au() { return field_96093_i; }
	public World func_130014_f_() { return field_70170_p; }
	public EntityDataManager func_184212_Q() { return field_70180_af; }
	public Entity func_174793_f() { return this; }
	@Nullable public MinecraftServer func_184102_h() { return field_70170_p instanceof WorldServer ? ((WorldServer) field_70170_p).func_73046_m() : null; }

	/**
	 * Gives the class's simple name; the game gives the custom name or the translated entity name.
	 */
	public String func_70005_c_() { return getClass().getSimpleName(); }
	/**
	 * Always false here, and the tag below is always empty; the game reads the custom name from
	 * synced data.
	 */
	public boolean func_145818_k_() { return false; }
	public String func_95999_t() { return ""; }

	public NBTTagCompound getEntityData() {
		if (customEntityData == null) customEntityData = new NBTTagCompound();
		return customEntityData;
	}

	// ---- position and size ----
	public void func_70105_a(float width, float height) {
		this.field_70130_N = width;
		this.field_70131_O = height;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	public void func_70107_b(double x, double y, double z) {
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		double w = field_70130_N / 2.0F;
		this.boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + field_70131_O, z + w);
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		this.field_70169_q = this.field_70142_S = x;
		this.field_70167_r = this.field_70137_T = y;
		this.field_70166_s = this.field_70136_U = z;
		this.field_70177_z = this.field_70126_B = yaw;
		this.field_70125_A = this.field_70127_C = pitch;
		func_70107_b(x, y, z);
	}

	public void func_70634_a(double x, double y, double z) { func_70012_b(x, y, z, field_70177_z, field_70125_A); }

	public AxisAlignedBB func_174813_aQ() { return boundingBox; }
	public Vec3d func_174791_d() { return new Vec3d(field_70165_t, field_70163_u, field_70161_v); }
	public BlockPos func_180425_c() { return new BlockPos(this); }
	public float func_70047_e() { return field_70131_O * 0.85F; }

	/**
	 * partialTicks is ignored; the game blends in last tick's rotation when it is below 1.
	 */
	public Vec3d func_70676_i(float partialTicks) {
		double yaw = -field_70177_z * Math.PI / 180.0D - Math.PI, pitch = -field_70125_A * Math.PI / 180.0D;
		return new Vec3d(Math.sin(yaw) * -Math.cos(pitch), Math.sin(pitch), Math.cos(yaw) * -Math.cos(pitch));
	}

	public double func_70068_e(Entity other) {
		double dx = field_70165_t - other.field_70165_t, dy = field_70163_u - other.field_70163_u, dz = field_70161_v - other.field_70161_v;
		return dx * dx + dy * dy + dz * dz;
	}

	// ---- update and movement ----
	public void func_70071_h_() { func_70030_z(); }

	/**
	 * Unlike the game, no lava or portal handling happens here.
	 */
	public void func_70030_z() {
		syncNames();
		this.field_70169_q = field_70165_t;
		this.field_70167_r = field_70163_u;
		this.field_70166_s = field_70161_v;
		this.field_70126_B = field_70177_z;
		this.field_70127_C = field_70125_A;
		func_70072_I();
		if (fire > 0) {
			if (field_70178_ae) fire = Math.max(0, fire - 4);
			else if (fire-- % 20 == 0) func_70097_a(DamageSource.field_76372_a, 1.0F);
		}
		if (field_70163_u < -64.0D) func_70076_C();
	}

	protected void func_70076_C() { func_70106_y(); }

	// Moves by the offset, stopped by the full cubes of blocks whose material blocks movement (y first, then x and z).
	public void func_70091_d(MoverType type, double dx, double dy, double dz) {
		syncNames();
		if (field_70145_X) {
			boundingBox = boundingBox.func_72317_d(dx, dy, dz);
		} else {
			// No step-up is tried; the game lifts a box blocked sideways by stepHeight and keeps
			// sneaking players off edges.
			double ox = dx, oy = dy, oz = dz;
			List<AxisAlignedBB> boxes = blockBoxes(boundingBox.func_72321_a(dx, dy, dz));
			for (AxisAlignedBB b : boxes) dy = clip(b, boundingBox, dy, 1);
			boundingBox = boundingBox.func_72317_d(0, dy, 0);
			for (AxisAlignedBB b : boxes) dx = clip(b, boundingBox, dx, 0);
			boundingBox = boundingBox.func_72317_d(dx, 0, 0);
			for (AxisAlignedBB b : boxes) dz = clip(b, boundingBox, dz, 2);
			boundingBox = boundingBox.func_72317_d(0, 0, dz);
			this.field_70122_E = oy != dy && oy < 0.0D;
			if (ox != dx) field_70159_w = 0.0D;
			if (oy != dy) field_70181_x = 0.0D;
			if (oz != dz) field_70179_y = 0.0D;
			// Landing resets the fall distance without calling the fall, so no fall damage is
			// dealt; the game calls it first.
			if (field_70122_E) field_70143_R = 0.0F;
			else if (dy < 0.0D) field_70143_R -= dy;
		}
		this.field_70165_t = (boundingBox.minX + boundingBox.maxX) / 2.0D;
		this.field_70163_u = boundingBox.minY;
		this.field_70161_v = (boundingBox.minZ + boundingBox.maxZ) / 2.0D;
		syncNames();
	}

	private List<AxisAlignedBB> blockBoxes(AxisAlignedBB area) {
		List<AxisAlignedBB> out = new ArrayList<>();
		if (field_70170_p == null) return out;
		for (int x = MathHelper.func_76128_c(area.minX); x < MathHelper.func_76128_c(area.maxX) + 1; x++)
			for (int y = MathHelper.func_76128_c(area.minY); y < MathHelper.func_76128_c(area.maxY) + 1; y++)
				for (int z = MathHelper.func_76128_c(area.minZ); z < MathHelper.func_76128_c(area.maxZ) + 1; z++)
					if (field_70170_p.func_180495_p(new BlockPos(x, y, z)).func_185904_a().func_76230_c()) out.add(new AxisAlignedBB(x, y, z, x + 1, y + 1, z + 1));
		return out;
	}

	// How far box may move along the axis (0 x, 1 y, 2 z) before it meets b.
	private static double clip(AxisAlignedBB b, AxisAlignedBB box, double d, int axis) {
		double[] bMin = {b.minX, b.minY, b.minZ}, bMax = {b.maxX, b.maxY, b.maxZ}, min = {box.minX, box.minY, box.minZ}, max = {box.maxX, box.maxY, box.maxZ};
		for (int i = 0; i < 3; i++) if (i != axis && (bMax[i] <= min[i] || bMin[i] >= max[i])) return d;
		if (d > 0.0D && bMin[axis] >= max[axis]) return Math.min(d, bMin[axis] - max[axis]);
		if (d < 0.0D && bMax[axis] <= min[axis]) return Math.max(d, bMax[axis] - min[axis]);
		return d;
	}

	public void func_191958_b(float strafe, float up, float forward, float friction) {
		float f = strafe * strafe + up * up + forward * forward;
		if (f >= 1.0E-4F) {
			f = friction / Math.max(1.0F, (float) Math.sqrt(f));
			strafe *= f;
			up *= f;
			forward *= f;
			double sin = Math.sin(field_70177_z * Math.PI / 180.0D), cos = Math.cos(field_70177_z * Math.PI / 180.0D);
			field_70159_w += strafe * cos - forward * sin;
			field_70181_x += up;
			field_70179_y += forward * cos + strafe * sin;
		}
	}

	// Pushes the entity up out of a block that blocks movement at the given point.
	protected boolean func_145771_j(double x, double y, double z) {
		// Always pushes straight up at 0.1; the game pushes toward the nearest open side at a
		// random speed.
		if (!field_70170_p.func_180495_p(new BlockPos(x, y, z)).func_185904_a().func_76230_c()) return false;
		this.field_70181_x = 0.1D;
		return true;
	}

	public boolean func_70072_I() {
		this.field_70171_ac = field_70170_p != null && field_70170_p.func_72918_a(boundingBox.func_72314_b(0.0D, -0.4D, 0.0D).func_186662_g(-0.001D), Material.field_151586_h, this);
		if (field_70171_ac) {
			fire = 0;
			field_70143_R = 0.0F;
		}
		return field_70171_ac;
	}

	public boolean func_70090_H() { return field_70171_ac; }
	public boolean func_180799_ab() { return field_70170_p.func_72918_a(boundingBox.func_72314_b(-0.1D, -0.4D, -0.1D), Material.field_151587_i, this); }
	public boolean func_70055_a(Material material) { return field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u + func_70047_e(), field_70161_v)).func_185904_a() == material; }

	public void func_70100_b_(EntityPlayer player) {}
	protected boolean func_70041_e_() { return true; }
	/**
	 * Plays nothing; the game plays the sound at the entity unless it is silent.
	 */
	public void func_184185_a(SoundEvent sound, float volume, float pitch) {}
	/**
	 * A fixed value; the game computes it from the light at the entity's position.
	 */
	public int func_70070_b() { return 15728880; }

	// ---- flags ----
	public boolean func_70089_S() { return !field_70128_L; }
	public void func_70106_y() { field_70128_L = isDead = true; }
	public boolean func_70093_af() { return sneaking; }
	public void func_70095_a(boolean sneaking) { this.sneaking = sneaking; }
	public boolean func_82150_aj() { return false; }
	public boolean func_189652_ae() { return noGravity; }
	public void func_189654_d(boolean noGravity) { this.noGravity = noGravity; }
	public void func_184224_h(boolean invulnerable) { this.invulnerable = invulnerable; }
	/**
	 * The game also lets damage from a creative-mode player through; this stub does not.
	 */
	public boolean func_180431_b(DamageSource source) { return invulnerable && source != DamageSource.field_76380_i; }
	/**
	 * Always true; the game's base entity returns false.
	 */
	public boolean func_70075_an() { return true; }
	/**
	 * Does nothing; the game marks the velocity as changed so that it is sent to clients.
	 */
	public void func_70018_K() {}

	// ---- fire and damage ----
	public boolean func_70045_F() { return field_70178_ae; }
	/**
	 * The fire-immunity check is not in the game, which also shortens the time by fire protection
	 * for living entities.
	 */
	public void func_70015_d(int seconds) { if (!field_70178_ae) fire = Math.max(fire, seconds * 20); }
	protected void func_70081_e(int amount) { if (!field_70178_ae) func_70097_a(DamageSource.field_76372_a, amount); }

	public void func_70077_a(Entity bolt) {
		func_70097_a(DamageSource.field_180137_b, 5.0F);
		func_70015_d(8);
	}

	public boolean func_70097_a(DamageSource source, float amount) { return false; }

	// ---- drops ----
	@Nullable
	public EntityItem func_70099_a(ItemStack stack, float offsetY) {
		if (stack.func_190926_b()) return null;
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
		item.func_174869_p();
		field_70170_p.func_72838_d(item);
		return item;
	}

	// ---- dimension ----
	// Moves this entity into the world of the dimension, placed there by the teleporter.
	@Nullable
	public Entity changeDimension(int dimension, ITeleporter teleporter) {
		if (field_70170_p.field_72995_K || field_70128_L) return null;
		// The same object moves to the target world; the game copies it into a new entity there
		// and marks this one dead.
		WorldServer target = ((WorldServer) field_70170_p).func_73046_m().func_71218_a(dimension);
		field_70170_p.func_72973_f(this);
		this.field_70170_p = target;
		this.field_71093_bK = dimension;
		teleporter.placeEntity(target, this, field_70177_z);
		target.func_72838_d(this);
		return this;
	}

	// ---- capabilities ----
	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
		for (ICapabilityProvider p : capabilities.values()) if (p.hasCapability(capability, facing)) return true;
		return false;
	}

	@Nullable
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
		for (ICapabilityProvider p : capabilities.values()) {
			T t = p.getCapability(capability, facing);
			if (t != null) return t;
		}
		return null;
	}

	// ---- NBT ----
	public NBTTagCompound func_189511_e(NBTTagCompound nbt) {
		syncNames();
		// The game writes position, motion and rotation as lists under Pos, Motion and Rotation,
		// and also saves fire, fall distance and air.
		nbt.func_74780_a("PosX", field_70165_t);
		nbt.func_74780_a("PosY", field_70163_u);
		nbt.func_74780_a("PosZ", field_70161_v);
		nbt.func_74780_a("MotionX", field_70159_w);
		nbt.func_74780_a("MotionY", field_70181_x);
		nbt.func_74780_a("MotionZ", field_70179_y);
		nbt.func_74776_a("Yaw", field_70177_z);
		nbt.func_74776_a("Pitch", field_70125_A);
		nbt.func_74768_a("Dimension", field_71093_bK);
		nbt.func_74757_a("Invulnerable", invulnerable);
		nbt.func_74757_a("NoGravity", noGravity);
		nbt.func_74772_a("UUIDMost", field_96093_i.getMostSignificantBits());
		nbt.func_74772_a("UUIDLeast", field_96093_i.getLeastSignificantBits());
		if (customEntityData != null) nbt.func_74782_a("ForgeData", customEntityData);
		NBTTagCompound caps = new NBTTagCompound();
		for (Map.Entry<ResourceLocation, ICapabilityProvider> e : capabilities.entrySet())
			if (e.getValue() instanceof INBTSerializable) caps.func_74782_a(e.getKey().toString(), ((INBTSerializable<?>) e.getValue()).serializeNBT());
		nbt.func_74782_a("ForgeCaps", caps);
		func_70014_b(nbt);
		return nbt;
	}

	@SuppressWarnings("unchecked")
	public void func_70020_e(NBTTagCompound nbt) {
		func_70012_b(nbt.func_74769_h("PosX"), nbt.func_74769_h("PosY"), nbt.func_74769_h("PosZ"), nbt.func_74760_g("Yaw"), nbt.func_74760_g("Pitch"));
		this.field_70159_w = nbt.func_74769_h("MotionX");
		this.field_70181_x = nbt.func_74769_h("MotionY");
		this.field_70179_y = nbt.func_74769_h("MotionZ");
		this.motionX = syncedMotionX = field_70159_w;
		this.motionY = syncedMotionY = field_70181_x;
		this.motionZ = syncedMotionZ = field_70179_y;
		this.field_71093_bK = nbt.func_74762_e("Dimension");
		this.invulnerable = nbt.func_74767_n("Invulnerable");
		this.noGravity = nbt.func_74767_n("NoGravity");
		if (nbt.func_74764_b("UUIDMost")) this.field_96093_i = new UUID(nbt.func_74763_f("UUIDMost"), nbt.func_74763_f("UUIDLeast"));
		if (nbt.func_74764_b("ForgeData")) customEntityData = nbt.func_74775_l("ForgeData");
		NBTTagCompound caps = nbt.func_74775_l("ForgeCaps");
		for (Map.Entry<ResourceLocation, ICapabilityProvider> e : capabilities.entrySet())
			if (e.getValue() instanceof INBTSerializable && caps.func_74764_b(e.getKey().toString()))
				((INBTSerializable<NBTBase>) e.getValue()).deserializeNBT(caps.func_74781_a(e.getKey().toString()));
		func_70037_a(nbt);
	}
}
