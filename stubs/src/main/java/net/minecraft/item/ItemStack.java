// Stand-in for Minecraft 1.12.2's net.minecraft.item.ItemStack (with Forge's capabilities): an item with count, damage/metadata, NBT tag and capabilities.
package net.minecraft.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((Item) null);
	public static final ItemStack EMPTY = field_190927_a;

	private final Item item;
	private int stackSize;
	private int itemDamage;
	private NBTTagCompound stackTagCompound;
	private final ICapabilityProvider capabilities;

	public ItemStack(Block block) { this(block, 1); }
	public ItemStack(Block block, int count) { this(block, count, 0); }
	public ItemStack(Block block, int count, int meta) { this(Item.func_150898_a(block), count, meta); }
	public ItemStack(Item item) { this(item, 1); }
	public ItemStack(Item item, int count) { this(item, count, 0); }
	public ItemStack(Item item, int count, int meta) { this(item, count, meta, null); }

	public ItemStack(Item item, int count, int meta, @Nullable NBTTagCompound capNBT) {
		this.item = item;
		this.stackSize = count;
		this.itemDamage = Math.max(0, meta);
		this.capabilities = item == null ? null : item.initCapabilities(this, capNBT);
	}

	public ItemStack(NBTTagCompound nbt) {
		this(Item.func_111206_d(nbt.func_74779_i("id")), nbt.func_74771_c("Count"), nbt.func_74765_d("Damage"),
				nbt.func_74764_b("ForgeCaps") ? nbt.func_74775_l("ForgeCaps") : null);
		if (nbt.func_150297_b("tag", 10)) stackTagCompound = nbt.func_74775_l("tag").func_74737_b();
	}

	public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
		nbt.func_74778_a("id", String.valueOf(func_77973_b().getRegistryName()));
		nbt.func_74774_a("Count", (byte) stackSize);
		nbt.func_74777_a("Damage", (short) itemDamage);
		// No ForgeCaps entry is written here, unlike Forge, which saves capability data that the
		// NBT constructor reads back.
		if (stackTagCompound != null) nbt.func_74782_a("tag", stackTagCompound.func_74737_b());
		return nbt;
	}

	public boolean func_190926_b() { return item == null || item == Items.field_190931_a || stackSize <= 0 || itemDamage < -32768 || itemDamage > 65535; }
	public boolean isEmpty() { return func_190926_b(); }
	public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }
	public Item getItem() { return func_77973_b(); }

	public int func_190916_E() { return func_190926_b() ? 0 : stackSize; }
	public int getCount() { return func_190916_E(); }
	public void func_190920_e(int count) { stackSize = count; }
	public void setCount(int count) { func_190920_e(count); }
	public void func_190917_f(int n) { stackSize += n; }
	public void grow(int n) { func_190917_f(n); }
	public void func_190918_g(int n) { stackSize -= n; }
	public void shrink(int n) { func_190918_g(n); }
	public int func_77976_d() { return func_77973_b().getItemStackLimit(this); }
	public boolean func_77985_e() { return func_77976_d() > 1 && (!func_77984_f() || !func_77951_h()); }

	public ItemStack func_77979_a(int amount) {
		int n = Math.min(amount, stackSize);
		ItemStack split = func_77946_l();
		split.func_190920_e(n);
		func_190918_g(n);
		return split;
	}
	public ItemStack splitStack(int amount) { return func_77979_a(amount); }

	public ItemStack copy() { return func_77946_l(); }
	public ItemStack func_77946_l() {
		if (func_190926_b()) return field_190927_a;
		NBTTagCompound caps = null;
		if (capabilities instanceof net.minecraftforge.common.util.INBTSerializable) {
			caps = (NBTTagCompound) ((net.minecraftforge.common.util.INBTSerializable<?>) capabilities).serializeNBT();
		}
		ItemStack copy = new ItemStack(item, stackSize, itemDamage, caps);
		if (stackTagCompound != null) copy.stackTagCompound = stackTagCompound.func_74737_b();
		return copy;
	}

	public int func_77952_i() { return itemDamage; }
	public int func_77960_j() { return itemDamage; }
	public void func_77964_b(int damage) { itemDamage = Math.max(0, damage); }
	public int func_77958_k() { return func_77973_b().getMaxDamage(this); }
	public boolean func_77984_f() { return !func_190926_b() && func_77973_b().func_77645_m() && !(stackTagCompound != null && stackTagCompound.func_74767_n("Unbreakable")); }
	public boolean func_77951_h() { return func_77984_f() && itemDamage > 0; }

	// Adds damage (each point may be spared by Unbreaking); true when the stack broke.
	public boolean func_96631_a(int amount, Random rand, @Nullable EntityPlayer player) {
		if (!func_77984_f()) return false;
		int level = EnchantmentHelper.func_77506_a(Enchantments.field_185307_s, this);
		int taken = 0;
		// Armor gets only this roll here, unlike Minecraft, where each point first has a 60%
		// chance to be taken regardless of Unbreaking.
		for (int i = 0; i < amount; i++) if (level <= 0 || rand.nextInt(level + 1) == 0) taken++;
		if (taken <= 0) return false;
		func_77964_b(itemDamage + taken);
		return itemDamage > func_77958_k();
	}

	public void func_77972_a(int amount, EntityLivingBase entity) {
		if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d) return;
		if (!func_77984_f()) return;
		if (func_96631_a(amount, entity.field_70170_p.field_73012_v, entity instanceof EntityPlayer ? (EntityPlayer) entity : null)) {
			// No break animation or broken-item stat happens here, unlike Minecraft.
			func_190918_g(1);
			itemDamage = 0;
		}
	}

	public boolean func_77942_o() { return !func_190926_b() && stackTagCompound != null; }
	@Nullable
	public NBTTagCompound func_77978_p() { return stackTagCompound; }
	@Nullable
	public void func_77982_d(@Nullable NBTTagCompound nbt) { stackTagCompound = nbt; }
	@Nullable
	public NBTTagCompound func_179543_a(String key) { return stackTagCompound != null && stackTagCompound.func_150297_b(key, 10) ? stackTagCompound.func_74775_l(key) : null; }

	public String func_77977_a() { return func_77973_b().func_77667_c(this); }
	public String func_82833_r() {
		NBTTagCompound display = func_179543_a("display");
		if (display != null && display.func_150297_b("Name", 8)) return display.func_74779_i("Name");
		return func_77973_b().func_77653_i(this);
	}

	public void func_77966_a(Enchantment ench, int level) {
		if (stackTagCompound == null) stackTagCompound = new NBTTagCompound();
		if (!stackTagCompound.func_150297_b("ench", 9)) stackTagCompound.func_74782_a("ench", new NBTTagList());
		NBTTagCompound entry = new NBTTagCompound();
		entry.func_74777_a("id", (short) Enchantment.func_185258_b(ench));
		// The level is not cast to a byte first as in Minecraft, so level 300 stays 300 where
		// Minecraft stores 44.
		entry.func_74777_a("lvl", (short) level);
		stackTagCompound.func_150295_c("ench", 10).func_74742_a(entry);
	}
	public NBTTagList func_77986_q() { return stackTagCompound != null ? stackTagCompound.func_150295_c("ench", 10) : new NBTTagList(); }
	public boolean func_77948_v() { return stackTagCompound != null && stackTagCompound.func_150297_b("ench", 9) && !stackTagCompound.func_150295_c("ench", 10).func_82582_d(); }

	// The item's modifiers, or those written in the "AttributeModifiers" tag (for this slot) when it has one.
	public Multimap<String, AttributeModifier> func_111283_C(EntityEquipmentSlot slot) {
		if (stackTagCompound == null || !stackTagCompound.func_150297_b("AttributeModifiers", 9)) return func_77973_b().getAttributeModifiers(slot, this);
		Multimap<String, AttributeModifier> map = HashMultimap.create();
		NBTTagList list = stackTagCompound.func_150295_c("AttributeModifiers", 10);
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound tag = list.func_150305_b(i);
			if (tag.func_150297_b("Slot", 8) && !tag.func_74779_i("Slot").equals(slot.func_188450_d())) continue;
			AttributeModifier mod = SharedMonsterAttributes.func_111259_a(tag);
			// Modifiers whose UUID has a zero half are kept here, unlike Minecraft, which drops
			// them.
			if (mod != null) map.put(tag.func_74779_i("AttributeName"), mod);
		}
		return map;
	}
	public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot) { return func_111283_C(slot); }

	public boolean hasCapability(Capability<?> cap, @Nullable EnumFacing facing) { return capabilities != null && capabilities.hasCapability(cap, facing); }
	@Nullable
	public <T> T getCapability(Capability<T> cap, @Nullable EnumFacing facing) { return capabilities == null ? null : capabilities.getCapability(cap, facing); }

	// The tooltip: the name, the item's lines, then the lines of ItemTooltipEvent handlers.
	public java.util.List<String> func_82840_a(@Nullable EntityPlayer player, net.minecraft.client.util.ITooltipFlag flag) {
		// Enchantments, lore, attribute lines and advanced details are not added here, unlike
		// Minecraft.
		java.util.List<String> list = new java.util.ArrayList<>();
		list.add(func_82833_r());
		func_77973_b().func_77624_a(this, player == null ? null : player.field_70170_p, list, flag);
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.ItemTooltipEvent(this, player, list, flag));
		return list;
	}
	public EnumActionResult func_179546_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing side, float x, float y, float z) {
		// The item runs directly here, unlike Forge, which on the server goes through
		// ForgeHooks.onPlaceItemIntoWorld for block snapshots and placement events.
		return func_77973_b().func_180614_a(player, world, pos, hand, side, x, y, z);
	}
	public ItemStack func_77950_b(World world, EntityLivingBase entity) { return func_77973_b().func_77654_b(this, world, entity); }
	public void func_77974_b(World world, EntityLivingBase entity, int timeLeft) { func_77973_b().func_77615_a(this, world, entity, timeLeft); }
	public int func_77988_m() { return func_77973_b().func_77626_a(this); }
	public void func_77945_a(World world, Entity entity, int slot, boolean selected) { if (!func_190926_b()) func_77973_b().func_77663_a(this, world, entity, slot, selected); }
	public void func_77961_a(EntityLivingBase target, EntityPlayer attacker) { func_77973_b().func_77644_a(this, target, attacker); }
	public void func_179548_a(World world, IBlockState state, BlockPos pos, EntityPlayer player) { func_77973_b().func_179218_a(this, world, state, pos, player); }
	public boolean func_150998_b(IBlockState state) { return func_77973_b().canHarvestBlock(state, this); }

	public boolean func_77969_a(ItemStack other) { return !other.func_190926_b() && item == other.item && itemDamage == other.itemDamage; }
	public static boolean func_179545_c(ItemStack a, ItemStack b) { return a == b || (!a.func_190926_b() && !b.func_190926_b() && a.func_77969_a(b)); }
	public static boolean func_77970_a(ItemStack a, ItemStack b) {
		if (a.func_190926_b() && b.func_190926_b()) return true;
		if (a.func_190926_b() || b.func_190926_b()) return false;
		// Capabilities are not compared here, unlike Forge, which also requires them to match.
		return a.stackTagCompound == null ? b.stackTagCompound == null : a.stackTagCompound.equals(b.stackTagCompound);
	}
	public static boolean func_77989_b(ItemStack a, ItemStack b) {
		if (a.func_190926_b() && b.func_190926_b()) return true;
		return !a.func_190926_b() && !b.func_190926_b() && a.stackSize == b.stackSize && a.func_77969_a(b) && func_77970_a(a, b);
	}

	/**
	 * Prints the item's toString here, unlike Minecraft, which prints its unlocalized name.
	 */
	public String toString() { return stackSize + "x" + func_77973_b() + "@" + itemDamage; }
}
