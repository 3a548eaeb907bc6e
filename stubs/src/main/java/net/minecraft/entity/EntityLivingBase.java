// Stand-in for Minecraft 1.12.2's net.minecraft.entity.EntityLivingBase: health, damage and death, potion effects, attributes, equipment, item use and movement.
package net.minecraft.entity;

import com.google.common.collect.Multimap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public abstract class EntityLivingBase extends Entity {
	private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<>();
	private final Map<Potion, PotionEffect> activePotions = new LinkedHashMap<>();
	private final NonNullList<ItemStack> handInventory = NonNullList.func_191197_a(2, ItemStack.field_190927_a);
	private final NonNullList<ItemStack> armorArray = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	private final NonNullList<ItemStack> lastEquipment = NonNullList.func_191197_a(6, ItemStack.field_190927_a);
	private float health;
	protected boolean field_70729_aU;
	public int field_70725_aQ;
	protected float field_110153_bc;
	public float field_70702_br, field_191988_bg;
	protected ItemStack field_184627_bm = ItemStack.field_190927_a;
	protected int field_184628_bn;
	private EnumHand activeHand;

	public EntityLivingBase(World world) {
		super(world);
		this.health = (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b();
	}

	protected void func_70088_a() {}

	public IAttributeInstance func_110148_a(IAttribute attribute) {
		return attributes.computeIfAbsent(attribute, a -> new ModifiableAttributeInstance(a));
	}

	// ---- health, damage and death ----
	public float func_110143_aJ() { return health; }
	public float func_110138_aP() { return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e(); }
	public void func_70606_j(float health) { this.health = Math.max(0.0F, Math.min(health, func_110138_aP())); }
	public boolean func_70089_S() { return !field_70128_L && health > 0.0F; }
	public boolean func_70662_br() { return false; }

	/**
	 * No Forge attack event, shield block or knockback happens here, unlike the game.
	 */
	public boolean func_70097_a(DamageSource source, float amount) {
		if (func_180431_b(source) || field_70170_p.field_72995_K || health <= 0.0F) return false;
		if (field_70172_ad > 10) {
			if (amount <= field_110153_bc) return false;
			func_70665_d(source, amount - field_110153_bc);
			field_110153_bc = amount;
		} else {
			field_110153_bc = amount;
			field_70172_ad = 20;
			func_70665_d(source, amount);
			func_70018_K();
		}
		if (health <= 0.0F) func_70645_a(source);
		return true;
	}

	// Armor and toughness reduce what armor may block; the rest comes off the health.
	protected void func_70665_d(DamageSource source, float amount) {
		if (func_180431_b(source)) return;
		if (!source.func_76363_c()) {
			float armor = (float) func_110148_a(SharedMonsterAttributes.field_188791_g).func_111126_e();
			float toughness = (float) func_110148_a(SharedMonsterAttributes.field_189429_h).func_111126_e();
			float blocked = Math.min(20.0F, Math.max(armor / 5.0F, armor - amount / (2.0F + toughness / 4.0F)));
			amount *= 1.0F - blocked / 25.0F;
		}
		// Resistance, protection enchantments, absorption and armor wear are left out; the game
		// applies all of them.
		if (amount > 0.0F) func_70606_j(health - amount);
	}

	public void func_70645_a(DamageSource cause) {
		if (field_70729_aU) return;
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, cause));
		field_70729_aU = true;
		// Looting is always 0 and a player source counts as a recent hit; the game reads both
		// itself, and a canceled death event stops it.
		if (!field_70170_p.field_72995_K) func_70628_a(cause.func_76346_g() instanceof EntityPlayer, 0);
	}

	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {}

	protected void func_70609_aI() {
		if (++field_70725_aQ == 20) func_70106_y();
	}

	protected void func_70076_C() { func_70097_a(DamageSource.field_76380_i, 4.0F); }

	// ---- potions ----
	public boolean func_70644_a(Potion potion) { return activePotions.containsKey(potion); }
	@Nullable public PotionEffect func_70660_b(Potion potion) { return activePotions.get(potion); }
	public boolean func_82150_aj() { return super.func_82150_aj() || func_70644_a(MobEffects.field_76441_p); }

	public void func_70690_d(PotionEffect effect) {
		PotionEffect old = activePotions.get(effect.func_188419_a());
		// Potion attribute modifiers are never applied here; the game applies them and first
		// checks that the effect may be given.
		if (old == null) activePotions.put(effect.func_188419_a(), effect);
		else old.func_76452_a(effect);
	}

	// ---- equipment ----
	public ItemStack func_184582_a(EntityEquipmentSlot slot) {
		return (slot.func_188453_a() == EntityEquipmentSlot.Type.HAND ? handInventory : armorArray).get(slot.func_188454_b());
	}

	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
		(slot.func_188453_a() == EntityEquipmentSlot.Type.HAND ? handInventory : armorArray).set(slot.func_188454_b(), stack);
	}

	// As the game's tick: when a slot's stack differs from last tick's (item, count, damage or NBT), the old stack's
	// modifiers are removed by UUID and the new stack's applied.
	private void updateEquipment() {
		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
			ItemStack last = lastEquipment.get(slot.ordinal()), now = func_184582_a(slot);
			if (ItemStack.func_77989_b(last, now)) continue;
			if (!last.func_190926_b()) equipmentModifiers(last.func_111283_C(slot), false);
			if (!now.func_190926_b()) equipmentModifiers(now.func_111283_C(slot), true);
			lastEquipment.set(slot.ordinal(), now.func_77946_l());
		}
	}

	private void equipmentModifiers(Multimap<String, AttributeModifier> map, boolean apply) {
		for (IAttribute a : new IAttribute[] { SharedMonsterAttributes.field_111267_a, SharedMonsterAttributes.field_111266_c, SharedMonsterAttributes.field_111264_e,
				SharedMonsterAttributes.field_188790_f, SharedMonsterAttributes.field_188791_g, SharedMonsterAttributes.field_189429_h })
			for (AttributeModifier m : map.get(a.func_111108_a())) {
				func_110148_a(a).func_111124_b(m);
				if (apply) func_110148_a(a).func_111121_a(m);
			}
	}

	public ItemStack func_184614_ca() { return func_184582_a(EntityEquipmentSlot.MAINHAND); }
	public ItemStack func_184592_cb() { return func_184582_a(EntityEquipmentSlot.OFFHAND); }
	public ItemStack func_184586_b(EnumHand hand) { return hand == EnumHand.MAIN_HAND ? func_184614_ca() : func_184592_cb(); }
	public void func_184611_a(EnumHand hand, ItemStack stack) { func_184201_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND, stack); }

	// The item's onEntitySwing runs for the swinging hand's stack.
	public void func_184609_a(EnumHand hand) {
		ItemStack stack = func_184586_b(hand);
		// Only the item hook runs; the game then starts the swing animation unless the hook
		// returns true.
		if (!stack.func_190926_b()) stack.func_77973_b().onEntitySwing(this, stack);
	}

	// ---- item use ----
	public void func_184598_c(EnumHand hand) {
		ItemStack stack = func_184586_b(hand);
		if (!stack.func_190926_b() && !func_184587_cr()) {
			field_184627_bm = stack;
			field_184628_bn = stack.func_77988_m();
			activeHand = hand;
		}
	}

	public boolean func_184587_cr() { return !field_184627_bm.func_190926_b(); }
	public ItemStack func_184607_cu() { return field_184627_bm; }
	public EnumHand func_184600_cs() { return activeHand == null ? EnumHand.MAIN_HAND : activeHand; }

	public void func_184597_cx() {
		if (!field_184627_bm.func_190926_b()) field_184627_bm.func_77974_b(field_70170_p, this, field_184628_bn);
		func_184602_cy();
	}

	public void func_184602_cy() {
		field_184627_bm = ItemStack.field_190927_a;
		field_184628_bn = 0;
		activeHand = null;
	}

	protected void func_71036_o() {
		if (!field_184627_bm.func_190926_b()) func_184611_a(func_184600_cs(), field_184627_bm.func_77950_b(field_70170_p, this));
		func_184602_cy();
	}

	// ---- update ----
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70172_ad > 0) --field_70172_ad;
		for (PotionEffect effect : new ArrayList<>(activePotions.values()))
			if (!effect.func_76455_a(this)) activePotions.remove(effect.func_188419_a());
		if (func_184587_cr() && --field_184628_bn <= 0) func_71036_o();
		if (health <= 0.0F) func_70609_aI();
		if (!field_70170_p.field_72995_K) updateEquipment();
		func_70636_d();
	}

	// Moves by the motion, with gravity and drag.
	public void func_70636_d() {
		func_191958_b(field_70702_br, 0.0F, field_191988_bg, field_70122_E ? 0.1F : 0.02F);
		func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
		if (!func_189652_ae()) field_70181_x -= 0.08D;
		field_70181_x *= 0.98D;
		// 0.546 is ordinary ground (0.6 times 0.91); the game reads the slipperiness of the block
		// below and has other rules for water and lava.
		double friction = field_70122_E ? 0.546D : 0.91D;
		field_70159_w *= friction;
		field_70179_y *= friction;
	}

	public void func_70664_aZ() {
		// The game also adds a forward boost while sprinting; this stub does not.
		field_70181_x = 0.42D + (func_70644_a(MobEffects.field_76430_j) ? (func_70660_b(MobEffects.field_76430_j).func_76458_c() + 1) * 0.1D : 0.0D);
		field_70160_al = true;
	}

	// ---- NBT ----
	public void func_70014_b(NBTTagCompound nbt) {
		// Only health and death time are saved; the game also saves attributes, effects, and hurt
		// and absorption state.
		nbt.func_74776_a("Health", health);
		nbt.func_74777_a("DeathTime", (short) field_70725_aQ);
	}

	public void func_70037_a(NBTTagCompound nbt) {
		if (nbt.func_74764_b("Health")) health = nbt.func_74760_g("Health");
		field_70725_aQ = nbt.func_74765_d("DeathTime");
	}
}
