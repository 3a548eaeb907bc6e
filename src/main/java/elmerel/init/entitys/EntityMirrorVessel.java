/*
 * Implements an entity that also serves as an IInventory with 200 fixed slots and an unbounded
 * overflow deque. On the server, for its first VACUUM_TIMELIMIT ticks, each tick gathers the stack
 * of every EntityItem in a cube around it through addItem. addItem tries mergeItem slot by slot
 * and appends any leftover to the deque. The tick calls func_70106_y once func_191420_l finds both
 * stores empty. Contact with a player for whom func_70093_af() holds, and who matches owner (or
 * owner is null), spills everything through dropAllItems. The NBT methods persist both stores,
 * vacuumTime and the synced ITEM stack.
 */
package elmerel.init.entitys;

import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.NonNullList;
import net.minecraft.util.datafix.DataFixer;
import net.minecraft.util.datafix.FixTypes;
import net.minecraft.util.datafix.walkers.ItemStackData;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityMirrorVessel extends Entity implements IInventory {


	/**
	 * The vacuum pass runs once per server tick while vacuumTime is below this, so it covers the
	 * first 20 ticks of a new vessel.
	 */
	static final byte VACUUM_TIMELIMIT = 20;
	/**
	 * Half-width of the gathering cube, so it spans 10 blocks along each axis.
	 */
	static final int VACUUM_RADIUS = 5;
	/**
	 * 100 * 2 = 200 slots; func_70302_i_ reports this size.
	 */
	private final NonNullList<ItemStack> mainInventory = NonNullList.func_191197_a(100 * 2, ItemStack.field_190927_a);
	/**
	 * Overflow for stacks that no slot of mainInventory accepts, kept in insertion order and saved
	 * as "Aux".
	 */
	private final Deque<ItemStack> auxInventory = new LinkedList();
	/**
	 * Counts vacuum ticks; it is saved as "Vac" only while still under the limit.
	 */
	private byte vacuumTime = 0;

	/**
	 * Synced stack; the tick calls dropAllItems and func_70106_y when it passes func_190926_b.
	 */
	private static final DataParameter<ItemStack> ITEM = EntityDataManager.<ItemStack>func_187226_a(EntityMirrorVessel.class, DataSerializers.field_187196_f);
	private int age;
	private int pickupDelay;
	private int health;
	private String thrower;
	private String owner;
	/**
	 * Random angle in [0, 2π), fixed at construction.
	 */
	public final float hoverStart;

	public EntityMirrorVessel(World world) {
		super(world);
		this.health = 5;
		this.hoverStart = (float) (Math.random() * Math.PI * 2.0D);
		func_70105_a(0.9F, 0.9F);
	}

	public EntityMirrorVessel(World world, double x, double y, double z) {
		super(world);
		this.health = 5;
		this.hoverStart = (float) (Math.random() * Math.PI * 2.0D);
		func_70107_b(x, y, z);
		this.field_70177_z = field_70146_Z.nextFloat() * 360.0F;
		this.func_70105_a(0.9F, 0.9F);
		func_189654_d(true);
	}

	/**
	 * Delegates to the coordinate constructor, then stores the stack in the synced ITEM parameter.
	 */
	public EntityMirrorVessel(World world, double x, double y, double z, ItemStack stack) {
		this(world, x, y, z);
		func_70105_a(0.9F, 0.9F);
		setItem(stack);
		func_70296_d();
	}

	protected boolean func_70041_e_() {
		return false;
	}

	protected void func_70088_a() {
		this.func_184212_Q().func_187214_a(ITEM, ItemStack.field_190927_a);
	}

	protected boolean canDespawn() {
		return false;
	}

	public void func_70071_h_() {
		if (this.getItem().func_190926_b()) {
			this.dropAllItems();
			this.func_70106_y();
		} else {
			super.func_70071_h_();
			// 32767 is the value setInfinitePickupDelay stores, so that delay never counts down.
			// Any other positive delay drops by one per tick, so setDefaultPickupDelay's 10 runs
			// out after 10 ticks.
			if (this.pickupDelay > 0 && this.pickupDelay != 32767)
				--this.pickupDelay;
			this.field_70169_q = this.field_70165_t;
			this.field_70167_r = this.field_70163_u;
			this.field_70166_s = this.field_70161_v;
			// Motion is captured before the gravity step and super tick so the server can compare
			// it afterwards.
			double prevMotionX = this.field_70159_w;
			double prevMotionY = this.field_70181_x;
			double prevMotionZ = this.field_70179_y;

			if (!func_189652_ae())
				this.field_70181_x -= 0.04D;
			if (this.field_70170_p.field_72995_K) {
				this.field_70145_X = false;
				// Each velocity component is (Math.random() - 0.5) * 2, which lies in [-1, 1).
				field_70170_p.func_175688_a(EnumParticleTypes.PORTAL, this.field_70165_t, this.field_70163_u + (double) (this.func_70047_e() / 2.0F), this.field_70161_v, (Math.random() - 0.5F) * 2, (Math.random() - 0.5F) * 2, (Math.random() - 0.5F) * 2, new int[0]);
			}

			this.age++;

			if (!this.field_70170_p.field_72995_K) {
				// The 0.04 gravity step alone gives distSq = 0.0016, below the 0.01 threshold, so
				// only a larger change in motion sets field_70160_al.
				double dx = this.field_70159_w - prevMotionX;
				double dy = this.field_70181_x - prevMotionY;
				double dz = this.field_70179_y - prevMotionZ;
				double distSq = dx * dx + dy * dy + dz * dz;
				if (distSq > 1e-2D) {
					this.field_70160_al = true;
				}
			}

			ItemStack item = this.getItem();

			if (item.func_190926_b()) {
				this.func_70106_y();
			}
		}

		boolean isClient = this.func_130014_f_().field_72995_K;
		boolean isServer = !isClient;
		// During the first ticks, pull in all dropped items nearby, unless the vessel has just ended
		if (isServer && !this.field_70128_L && vacuumTime < VACUUM_TIMELIMIT) {
			vacuumTime++;
			// The cube spans field_70165_t, field_70163_u and field_70161_v each plus or minus
			// VACUUM_RADIUS.
			final List<EntityItem> items = this.func_130014_f_().func_72872_a(EntityItem.class, new AxisAlignedBB(this.field_70165_t - VACUUM_RADIUS, this.field_70163_u - VACUUM_RADIUS, this.field_70161_v - VACUUM_RADIUS, this.field_70165_t + VACUUM_RADIUS, this.field_70163_u + VACUUM_RADIUS, this.field_70161_v + VACUUM_RADIUS));
			for(EntityItem item: items) {
				ItemStack stack = item.func_92059_d();
				// addItem receives the entity's own stack object, and mergeItem may place that
				// object straight into an empty slot.
				addItem(stack);
			}
			// Removal comes in a second pass, after every stack has been merged.
			for(EntityItem item: items) {
				this.func_130014_f_().func_72900_e(item);
			}
		}
		// Push the vessel up out of water, lava or the void
		if(isServer && vacuumTime >= VACUUM_TIMELIMIT && (this.field_70171_ac || this.func_180799_ab() || this.field_70163_u < 0)) {
			// Starting from zero vertical motion this gives (0 + 2.025) * 1.2 = 2.43 upward in one
			// tick: the vessel moves by it at once and the motion is reset.
			field_70181_x += 2.025;
			field_70181_x *= 1.2;
			this.func_70091_d(MoverType.SELF, 0, field_70181_x, 0);
			field_70181_x = 0;
		}
		// This runs after the vacuum pass. A vessel whose pass gathered nothing and whose stores
		// are both empty therefore reaches func_70106_y on its first server tick.
		if(isServer && func_191420_l()) {
			this.func_70106_y();
		}
	}

	@Override
	protected void func_70081_e(int amount) {
		// Routes this amount into func_70097_a with DamageSource.field_76372_a.
		this.func_70097_a(DamageSource.field_76372_a, amount);
	}

	/**
	 * Every path returns false, and health is not touched here.
	 */
	public boolean func_70097_a(DamageSource source, float amount) {
		if (this.field_70170_p.field_72995_K || !this.func_70089_S())
			return false;
		if (source.func_151517_h())
			return false;
		else {
			return false;
		}
	}

	/**
	 * Registers an ItemStackData walker for the "Item" key of EntityItem under FixTypes.ENTITY.
	 */
	public static void registerFixesItem(DataFixer fixer) {
		fixer.func_188258_a(FixTypes.ENTITY, new ItemStackData(EntityItem.class, new String[]{"Item"}));
	}

	public void func_70014_b(NBTTagCompound compound) {
		// Values are cast to short. An age of 40000 would be stored as -25536, while the largest
		// pickup delay set here, 32767, still fits.
		compound.func_74777_a("Health", (short) this.health);
		compound.func_74777_a("Age", (short) this.age);
		compound.func_74777_a("PickupDelay", (short) this.pickupDelay);
		if (this.getThrower() != null) {
			compound.func_74778_a("Thrower", this.thrower);
		}
		if (this.getOwner() != null) {
			compound.func_74778_a("Owner", this.owner);
		}
		if (!this.getItem().func_190926_b()) {
			compound.func_74782_a("Item", this.getItem().func_77955_b(new NBTTagCompound()));
		}

		NBTTagList nbttaglist = new NBTTagList();

		// Only non-empty slots are written, each tagged with its index cast to byte. Slot 197
		// becomes -59, which the reader turns back into 197.
		for (int i = 0; i < this.func_70302_i_(); ++i) {
			ItemStack itemstack = this.func_70301_a(i);

			if (!itemstack.func_190926_b()) {
				NBTTagCompound nbttagcompound = new NBTTagCompound();
				nbttagcompound.func_74774_a("Slot", (byte) i);
				itemstack.func_77955_b(nbttagcompound);
				nbttaglist.func_74742_a(nbttagcompound);
			}
		}

		compound.func_74782_a("Equipment", nbttaglist);
		{
			// The "Aux" tag is written only when the deque has entries. Stacks passing
			// func_190926_b are skipped, and the rest keep their deque order.
			if (!this.auxInventory.isEmpty()) {
				NBTTagList nbtauxtaglist = new NBTTagList();

				for (Iterator<ItemStack> i = this.auxInventory.iterator(); i.hasNext(); ) {
					ItemStack itemstack = i.next();

					if (itemstack.func_190926_b())
						continue;
					NBTTagCompound nbttagcompound1 = new NBTTagCompound();
					itemstack.func_77955_b(nbttagcompound1);
					nbtauxtaglist.func_74742_a(nbttagcompound1);
				}
				compound.func_74782_a("Aux", nbtauxtaglist);
			}
		}
		// Once the window has passed, "Vac" is left out, and the reader then sets vacuumTime to
		// the limit so the vessel never gathers again.
		if (this.vacuumTime < VACUUM_TIMELIMIT) {
			compound.func_74774_a("Vac", this.vacuumTime);
		}
	}

	public void func_70037_a(NBTTagCompound compound) {

		// Health and Age are read whether present or not, while the other fields keep their values
		// when their tag is absent.
		this.health = compound.func_74765_d("Health");
		this.age = compound.func_74765_d("Age");

		if (compound.func_74764_b("PickupDelay")) {
			this.pickupDelay = compound.func_74765_d("PickupDelay");
		}

		if (compound.func_74764_b("Owner")) {
			this.owner = compound.func_74779_i("Owner");
		}

		if (compound.func_74764_b("Thrower")) {
			this.thrower = compound.func_74779_i("Thrower");
		}

		NBTTagCompound nbttagcompound = compound.func_74775_l("Item");
		// The writer omits "Item" for a stack that passes func_190926_b. When the stack built here
		// passes that check too, func_70106_y is called.
		this.setItem(new ItemStack(nbttagcompound));

		if (this.getItem().func_190926_b()) {
			this.func_70106_y();
		}

		if (compound.func_150297_b("Equipment", 9)) {
			NBTTagList nbttaglist = compound.func_150295_c("Equipment", 10);

			for (int i = 0; i < nbttaglist.func_74745_c(); ++i) {
				NBTTagCompound nbttagcompound1 = nbttaglist.func_150305_b(i);
				// Slots are saved as bytes; read them back unsigned
				int slot = nbttagcompound1.func_74771_c("Slot") & 255;
				ItemStack itemstack = new ItemStack(nbttagcompound1);

				this.func_70299_a(slot, itemstack);
			}
		}
		if (compound.func_74764_b("Aux")) {
			NBTTagList nbttaglist = compound.func_150295_c("Aux", 10);

			for (int i = 0; i < nbttaglist.func_74745_c(); ++i) {
				// Appends in list order, after anything already in the deque.
				auxInventory.addLast(new ItemStack(nbttaglist.func_150305_b(i)));
			}
		}
		if (compound.func_74764_b("Vac")) {
			this.vacuumTime = compound.func_74771_c("Vac");
		} else {
			this.vacuumTime = VACUUM_TIMELIMIT;
		}
	}

	/**
	 * Runs only on the server, and returns while pickupDelay is positive. A negative delay also
	 * passes that first check but fails the == 0 test below, so it blocks the spill too.
	 */
	public void func_70100_b_(EntityPlayer player) {
		if (!this.field_70170_p.field_72995_K) {
			if (this.pickupDelay > 0) {
				return;
			}

			ItemStack itemstack = this.getItem();
			itemstack.func_77973_b();
			itemstack.func_190916_E();

			if (player.func_70093_af() && this.pickupDelay == 0 && (this.owner == null
					|| this.owner.equals(player.func_110124_au().toString()))) {
				this.dropAllItems();
				this.func_70106_y();
			}
		}
	}

	/**
	 * Uses func_95999_t() when func_145818_k_() holds. Otherwise it translates "item." followed by
	 * the held stack's func_77977_a().
	 */
	public String func_70005_c_() {
		return this.func_145818_k_() ? this.func_95999_t() : I18n.func_74838_a("item." + this.getItem().func_77977_a());
	}

	public boolean func_70075_an() {
		return false;
	}

	@Nullable
	public Entity changeDimension(int dimensionIn, net.minecraftforge.common.util.ITeleporter teleporter) {
		return super.changeDimension(dimensionIn, teleporter);
	}

	public ItemStack getItem() {
		return this.func_184212_Q().func_187225_a(ITEM);
	}

	public void setItem(ItemStack stack) {
		this.func_184212_Q().func_187227_b(ITEM, stack);
	}

	public String getOwner() {
		return this.owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public String getThrower() {
		return this.thrower;
	}

	public void setThrower(String thrower) {
		this.thrower = thrower;
	}

	@SideOnly(Side.CLIENT)
	public int getAge() {
		return this.age;
	}

	public void setDefaultPickupDelay() {
		this.pickupDelay = 10;
	}

	public void setNoPickupDelay() {
		this.pickupDelay = 0;
	}

	/**
	 * The tick skips its countdown for exactly this value, so the delay stays in place.
	 */
	public void setInfinitePickupDelay() {
		this.pickupDelay = 32767;
	}

	public void setPickupDelay(int ticks) {
		this.pickupDelay = ticks;
	}

	public boolean cannotPickup() {
		return this.pickupDelay > 0;
	}

	public void makeFakeItem() {
		this.setInfinitePickupDelay();
	}

	/**
	 * Slots are tried from 0 upward, and the loop stops as soon as the remainder passes
	 * func_190926_b. Whatever is left after slot 199 goes to the end of auxInventory.
	 */
	public void addItem(ItemStack stack) {
		for (int i = 0; i < func_70302_i_(); i++) {
			stack = mergeItem(i, stack);
			if (stack.func_190926_b())
				return;
		}
		this.auxInventory.addLast(stack);
	}

	/**
	 * Entries at indexes 0 to 199 replace the matching slots, and later entries are appended to
	 * the deque.
	 */
	public void initializeItems(NonNullList<ItemStack> inv) {
		for (int i = 0; i < inv.size(); ++i) {
			if (i < this.mainInventory.size()) {
				this.mainInventory.set(i, inv.get(i));
			} else {
				this.auxInventory.addLast(inv.get(i));
			}
		}
	}


	/**
	 * Returns the part of stack that did not fit. The limit is the smaller of the incoming stack's
	 * func_77976_d() and 64. For example, a slot holding 60 with 10 incoming and a limit of 64
	 * moves 4, leaving 64 in the slot and returning 6. A slot already at or above the limit, or
	 * holding a stack that fails either match check, returns stack unchanged.
	 */
	public ItemStack mergeItem(int slot, ItemStack stack) {
		if (stack.func_190926_b())
			return ItemStack.field_190927_a;
		ItemStack current = this.func_70301_a(slot);
		int inventorySizeLimit = Math.min(stack.func_77976_d(), this.func_70297_j_());
		if (current.func_190926_b()) {
			this.func_70299_a(slot, stack);
			return ItemStack.field_190927_a;
		} else {
			if (current.func_190916_E() < inventorySizeLimit) {
				if (ItemStack.func_179545_c(stack, current) && ItemStack.func_77970_a(stack, current)) {
					int delta = Math.min(stack.func_190916_E(), inventorySizeLimit - current.func_190916_E());
					current.func_190917_f(delta);
					stack.func_190918_g(delta);
					this.func_70299_a(slot, current);
					if(stack.func_190916_E() <= 0)
						return ItemStack.field_190927_a;
					else return stack;
				}
				return stack;
			}
		}
		return stack;
	}

	public int func_70302_i_() {
		return this.mainInventory.size();
	}

	/**
	 * Returns false when the deque has any entry or any slot fails func_190926_b, and true
	 * otherwise.
	 */
	public boolean func_191420_l() {
		if (!this.auxInventory.isEmpty())
			return false;
		for (int slot = 0; slot < func_70302_i_(); slot++)
			if (!func_70301_a(slot).func_190926_b()) {
				return false;
			}
		return true;
	}

	/**
	 * Spawns one EntityItem per non-empty stack at the vessel's coordinates, from both stores. It
	 * then clears them through func_174888_l.
	 */
	private void dropAllItems() {
		for (ItemStack stack : mainInventory) {
			if (!stack.func_190926_b()) {
				this.func_130014_f_().func_72838_d(new EntityItem(this.func_130014_f_(), this.field_70165_t, this.field_70163_u, this.field_70161_v, stack));
			}
		}
		for (ItemStack stack : auxInventory) {
			if (!stack.func_190926_b()) {
				this.func_130014_f_().func_72838_d(new EntityItem(this.func_130014_f_(), this.field_70165_t, this.field_70163_u, this.field_70161_v, stack));
			}
		}
		this.func_174888_l();
	}

	public ItemStack func_70301_a(int index) {
		return this.mainInventory.get(index);
	}

	/**
	 * Splits count items off the slot via func_77979_a. If that leaves the slot's count at zero or
	 * below, the slot is replaced with ItemStack.field_190927_a.
	 */
	public ItemStack func_70298_a(int index, int count) {
		ItemStack stack = this.func_70301_a(index);
		ItemStack result = stack.func_77979_a(count);
		if (stack.func_190916_E() <= 0) {
			stack = ItemStack.field_190927_a;
		}
		this.func_70299_a(index, stack);
		return result;
	}

	/**
	 * Hands back the slot's stack object and puts ItemStack.field_190927_a in its place.
	 */
	public ItemStack func_70304_b(int index) {
		ItemStack stack = this.func_70301_a(index);
		this.func_70299_a(index, ItemStack.field_190927_a);
		return stack;
	}

	public void func_70299_a(int index, ItemStack stack) {
		this.mainInventory.set(index, stack);
	}

	/**
	 * Caps every slot in mergeItem, even for stacks whose own maximum is higher.
	 */
	public int func_70297_j_() {
		return 64;
	}

	public void func_70296_d() {
	}

	public boolean func_70300_a(EntityPlayer player) {
		return false;
	}

	public void func_174889_b(EntityPlayer player) {
	}

	public void func_174886_c(EntityPlayer player) {
	}

	/**
	 * Accepts any stack for any slot.
	 */
	public boolean func_94041_b(int index, ItemStack stack) {
		return true;
	}

	public int func_174887_a_(int id) {
		return 0;
	}

	public void func_174885_b(int id, int value) {
	}

	public int func_174890_g() {
		return 0;
	}

	/**
	 * Empties both the fixed slots and the overflow deque.
	 */
	public void func_174888_l() {
		this.mainInventory.clear();
		this.auxInventory.clear();
	}
}
