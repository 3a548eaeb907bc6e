// Stand-in for Minecraft 1.12.2's net.minecraft.entity.player.EntityPlayer (with Forge's openGui): inventory, capabilities, experience, food,
// cooldowns, attacks, death drops and the player tick, which posts TickEvent.PlayerTickEvent at its START and END.
package net.minecraft.entity.player;

import java.util.ArrayList;
import javax.annotation.Nullable;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.FoodStats;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerDropsEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.internal.FMLNetworkHandler;

/**
 * Unlike Minecraft, the death update here does nothing, so a dead player is never removed, and the
 * saved NBT holds no spawn point or ender chest.
 */
public abstract class EntityPlayer extends EntityLivingBase {
	public final InventoryPlayer field_71071_by = new InventoryPlayer(this);
	// The capabilities also go by their MCP name; both names hold the same object.
	public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities(), capabilities = field_71075_bZ;
	public Container field_71070_bA;
	public int field_71068_ca, field_71067_cb;
	public float field_71106_cc;
	protected FoodStats field_71100_bB = new FoodStats();
	private final CooldownTracker cooldownTracker = new CooldownTracker();
	private final String name;
	private BlockPos spawnPos;
	private GameType gameType = GameType.SURVIVAL;
	private ArrayList<EntityItem> capturedDrops;

	// A player with the given name in the world (the stand-in needs no game profile).
	public EntityPlayer(World world, String name) {
		super(world);
		this.name = name;
		func_70105_a(0.6F, 1.8F);
		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
		func_70606_j(func_110138_aP());
	}

	protected void func_70088_a() {}

	public String func_70005_c_() { return name; }
	public float func_70047_e() { return func_70093_af() ? 1.54F : 1.62F; }

	public void func_71033_a(GameType type) {
		gameType = type;
		type.func_77147_a(field_71075_bZ);
	}

	public boolean func_175149_v() { return gameType == GameType.SPECTATOR; }
	public boolean func_184812_l_() { return field_71075_bZ.field_75098_d; }
	public FoodStats func_71024_bL() { return field_71100_bB; }
	public CooldownTracker func_184811_cZ() { return cooldownTracker; }
	public boolean func_71043_e(boolean ignoreHunger) { return (ignoreHunger || field_71100_bB.func_75121_c()) && !field_71075_bZ.field_75102_a; }
	/**
	 * Forge also posts a harvest-check event that may change this answer; this stub posts none.
	 */
	public boolean func_184823_b(IBlockState state) { return state.func_185904_a().func_76229_l() || field_71071_by.func_70448_g().func_150998_b(state); }
	/**
	 * Minecraft also lets a player without edit rights use a stack whose tags allow the target
	 * block; here only the capability counts.
	 */
	public boolean func_175151_a(BlockPos pos, EnumFacing facing, ItemStack stack) { return field_71075_bZ.field_75099_e; }
	public boolean func_189652_ae() { return super.func_189652_ae() || field_71075_bZ.field_75100_b; }

	/**
	 * The forced flag is ignored here, while Minecraft stores it with the spawn point.
	 */
	public void func_180473_a(@Nullable BlockPos pos, boolean forced) { spawnPos = pos; }
	@Nullable public BlockPos func_180470_cg() { return spawnPos; }

	public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
		FMLNetworkHandler.openGui(this, mod, modGuiId, world, x, y, z);
	}

	// ---- equipment lives in the inventory ----
	public ItemStack func_184582_a(EntityEquipmentSlot slot) {
		if (slot == EntityEquipmentSlot.MAINHAND) return field_71071_by.func_70448_g();
		return slot == EntityEquipmentSlot.OFFHAND ? field_71071_by.field_184439_c.get(0) : field_71071_by.field_70460_b.get(slot.func_188454_b());
	}

	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
		if (slot == EntityEquipmentSlot.MAINHAND) field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
		else if (slot == EntityEquipmentSlot.OFFHAND) field_71071_by.field_184439_c.set(0, stack);
		else field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
	}

	// ---- experience ----
	public int func_71050_bK() { return field_71068_ca >= 30 ? 112 + (field_71068_ca - 30) * 9 : field_71068_ca >= 15 ? 37 + (field_71068_ca - 15) * 5 : 7 + field_71068_ca * 2; }

	public void func_71023_q(int amount) {
		amount = Math.min(amount, Integer.MAX_VALUE - field_71067_cb);
		field_71106_cc += (float) amount / func_71050_bK();
		for (field_71067_cb += amount; field_71106_cc >= 1.0F; field_71106_cc /= func_71050_bK()) {
			field_71106_cc = (field_71106_cc - 1.0F) * func_71050_bK();
			func_82242_a(1);
		}
	}

	public void func_82242_a(int levels) {
		field_71068_ca += levels;
		if (field_71068_ca < 0) {
			field_71068_ca = 0;
			field_71106_cc = 0.0F;
			field_71067_cb = 0;
		}
	}

	// ---- items ----
	@Nullable
	public EntityItem func_146097_a(ItemStack stack, boolean dropAround, boolean traceItem) {
		if (stack.func_190926_b()) return null;
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + func_70047_e() - 0.3D, field_70161_v, stack);
		item.func_174867_a(40);
		if (dropAround) {
			float f = field_70146_Z.nextFloat() * 0.5F, a = field_70146_Z.nextFloat() * (float) Math.PI * 2.0F;
			item.field_70159_w = -Math.sin(a) * f;
			item.field_70179_y = Math.cos(a) * f;
			item.field_70181_x = 0.2D;
		} else {
			// Minecraft adds a small random spread to this throw and records the thrower; this
			// stub does neither.
			Vec3d look = func_70676_i(1.0F);
			item.field_70159_w = look.field_72450_a * 0.3D;
			item.field_70181_x = look.field_72448_b * 0.3D + 0.1D;
			item.field_70179_y = look.field_72449_c * 0.3D;
		}
		if (capturedDrops != null) capturedDrops.add(item);
		else field_70170_p.func_72838_d(item);
		return item;
	}

	public void func_71001_a(Entity entity, int quantity) {}

	// An attack with the main hand: the attack damage attribute, the enchantments' hooks and the item's hitEntity.
	public void func_71059_n(Entity target) {
		if (!target.func_70075_an()) return;
		// Minecraft also scales damage by the attack cooldown and adds enchantment bonus, critical
		// hits, sweeps and knockback; here only the attribute value is dealt.
		float damage = (float) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
		if (damage > 0.0F && target.func_70097_a(DamageSource.func_76365_a(this), damage)) {
			if (target instanceof EntityLivingBase) EnchantmentHelper.func_151384_a((EntityLivingBase) target, this);
			EnchantmentHelper.func_151385_b(this, target);
			ItemStack stack = func_184614_ca();
			if (!stack.func_190926_b() && target instanceof EntityLivingBase) {
				stack.func_77961_a((EntityLivingBase) target, this);
				if (stack.func_190926_b()) func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
			}
		}
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return !(field_71075_bZ.field_75102_a && !source.func_76357_e()) && super.func_70097_a(source, amount);
	}

	// ---- death ----
	// After LivingDeathEvent the inventory drops unless keepInventory is on; as in Forge the drops are caught, posted in PlayerDropsEvent, then spawned.
	public void func_70645_a(DamageSource cause) {
		if (field_70729_aU) return;
		super.func_70645_a(cause);
		if (field_70170_p.field_72995_K) return;
		ArrayList<EntityItem> drops = capturedDrops = new ArrayList<>();
		if (!field_70170_p.func_82736_K().func_82766_b("keepInventory")) field_71071_by.func_70436_m();
		capturedDrops = null;
		// The event's result is ignored: Forge spawns nothing when PlayerDropsEvent is cancelled,
		// but here every drop is spawned.
		MinecraftForge.EVENT_BUS.post(new PlayerDropsEvent(this, cause, drops, false));
		for (EntityItem item : drops) field_70170_p.func_72838_d(item);
	}

	protected void func_70609_aI() {}

	// ---- tick ----
	public void func_70071_h_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.func_70071_h_();
		cooldownTracker.func_185144_a();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	// Movement, then the inventory's item ticks and the touch of the entities around the player.
	public void func_70636_d() {
		super.func_70636_d();
		field_71071_by.func_70429_k();
		if (func_110143_aJ() > 0.0F && !func_175149_v())
			for (Entity e : field_70170_p.func_72839_b(this, func_174813_aQ().func_72314_b(1.0D, 0.5D, 1.0D)))
				if (!e.field_70128_L) e.func_70100_b_(this);
	}

	// ---- NBT ----
	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		nbt.func_74782_a("Inventory", field_71071_by.func_70442_a(new NBTTagList()));
		nbt.func_74768_a("SelectedItemSlot", field_71071_by.field_70461_c);
		nbt.func_74776_a("XpP", field_71106_cc);
		nbt.func_74768_a("XpLevel", field_71068_ca);
		nbt.func_74768_a("XpTotal", field_71067_cb);
		field_71100_bB.func_75117_b(nbt);
		field_71075_bZ.func_75091_a(nbt);
	}

	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
		field_71071_by.func_70443_b(nbt.func_150295_c("Inventory", 10));
		field_71071_by.field_70461_c = nbt.func_74762_e("SelectedItemSlot");
		field_71106_cc = nbt.func_74760_g("XpP");
		field_71068_ca = nbt.func_74762_e("XpLevel");
		field_71067_cb = nbt.func_74762_e("XpTotal");
		field_71100_bB.func_75112_a(nbt);
		field_71075_bZ.func_75095_b(nbt);
	}
}
