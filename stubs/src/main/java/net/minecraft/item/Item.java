// Stand-in for Minecraft 1.12.2's net.minecraft.item.Item (with Forge's additions): an item type with its registry, stack size, damage and default behaviours.
package net.minecraft.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Keeps items in static maps by name, id and block, with default hooks that mostly pass or return
 * neutral values; ids here run from 0 in registration order, while the game's vanilla items have
 * fixed ids.
 */
public class Item extends IForgeRegistryEntry.Impl<Item> {
	private static final Map<ResourceLocation, Item> BY_NAME = new LinkedHashMap<>();
	private static final Map<Integer, Item> BY_ID = new HashMap<>();
	private static final Map<Item, Integer> IDS = new HashMap<>();
	private static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();

	/**
	 * Both ids are derived from a name here, so they differ from the fixed modifier ids the game
	 * uses for attack damage and attack speed.
	 */
	protected static final UUID field_111210_e = UUID.nameUUIDFromBytes("item.attack_damage".getBytes());
	protected static final UUID field_185050_h = UUID.nameUUIDFromBytes("item.attack_speed".getBytes());

	protected int field_77777_bU = 64;
	private int maxDamage;
	protected boolean field_77787_bX;
	private String translationKey;
	private CreativeTabs tab;
	private final Map<ResourceLocation, IItemPropertyGetter> properties = new HashMap<>();
	private final Map<String, Integer> toolClasses = new HashMap<>();

	// Puts an item into the registry under its registry name, with the next free id (ItemBlocks also fill the block lookup).
	public static void registerItem(Item item) {
		int id = BY_ID.size();
		BY_NAME.put(item.getRegistryName(), item);
		BY_ID.put(id, item);
		IDS.put(item, id);
		if (item instanceof ItemBlock) BLOCK_TO_ITEM.put(((ItemBlock) item).func_179223_d(), item);
	}

	@Nullable
	public static Item func_111206_d(String id) {
		Item item = BY_NAME.get(new ResourceLocation(id));
		if (item == null) try { item = BY_ID.get(Integer.parseInt(id)); } catch (NumberFormatException e) { }
		return item;
	}
	public static Item func_150898_a(Block block) { return BLOCK_TO_ITEM.getOrDefault(block, Items.field_190931_a); }

	public Item func_77625_d(int size) { field_77777_bU = size; return this; }
	public int func_77639_j() { return field_77777_bU; }
	public int getItemStackLimit(ItemStack stack) { return func_77639_j(); }

	public Item func_77656_e(int max) { maxDamage = max; return this; }
	public int func_77612_l() { return maxDamage; }
	public int getMaxDamage(ItemStack stack) { return func_77612_l(); }
	/**
	 * The game also counts an item with subtypes as damageable when its stack size is 1, while
	 * this check refuses every item with subtypes.
	 */
	public boolean func_77645_m() { return maxDamage > 0 && !field_77787_bX; }
	public Item func_77627_a(boolean subtypes) { field_77787_bX = subtypes; return this; }
	public boolean func_77614_k() { return field_77787_bX; }
	public int func_77647_b(int damage) { return 0; }

	public Item func_77655_b(String key) { translationKey = "item." + key; return this; }
	public String func_77658_a() { return translationKey; }
	public String func_77667_c(ItemStack stack) { return func_77658_a(); }
	public String func_77653_i(ItemStack stack) { return I18n.func_74838_a(func_77667_c(stack) + ".name").trim(); }

	public Item func_77637_a(CreativeTabs tab) { this.tab = tab; return this; }
	public CreativeTabs func_77640_w() { return tab; }
	protected boolean func_194125_a(CreativeTabs target) { return func_77640_w() != null && (target == func_77640_w() || target == CreativeTabs.field_78027_g); }
	public void func_150895_a(CreativeTabs target, NonNullList<ItemStack> items) { if (func_194125_a(target)) items.add(new ItemStack(this)); }

	public void func_185043_a(ResourceLocation key, IItemPropertyGetter getter) { properties.put(key, getter); }

	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		return new ActionResult<>(EnumActionResult.PASS, player.func_184586_b(hand));
	}
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		return EnumActionResult.PASS;
	}
	public ItemStack func_77654_b(ItemStack stack, World world, EntityLivingBase entity) { return stack; }
	public void func_77615_a(ItemStack stack, World world, EntityLivingBase entity, int timeLeft) { }
	public int func_77626_a(ItemStack stack) { return 0; }
	public EnumAction func_77661_b(ItemStack stack) { return EnumAction.NONE; }
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) { }
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) { return false; }
	public boolean func_179218_a(ItemStack stack, World world, IBlockState state, BlockPos pos, EntityLivingBase entity) { return false; }
	public boolean onEntitySwing(EntityLivingBase entity, ItemStack stack) { return false; }
	public boolean onBlockStartBreak(ItemStack stack, BlockPos pos, EntityPlayer player) { return false; }
	public boolean onDroppedByPlayer(ItemStack stack, EntityPlayer player) { return true; }

	public float func_150893_a(ItemStack stack, IBlockState state) { return 1.0F; }
	public boolean func_150897_b(IBlockState state) { return false; }
	public boolean canHarvestBlock(IBlockState state, ItemStack stack) { return func_150897_b(state); }
	public void setHarvestLevel(String toolClass, int level) { if (level < 0) toolClasses.remove(toolClass); else toolClasses.put(toolClass, level); }
	public Set<String> getToolClasses(ItemStack stack) { return new HashSet<>(toolClasses.keySet()); }
	public int getHarvestLevel(ItemStack stack, String toolClass, @Nullable EntityPlayer player, @Nullable IBlockState state) {
		return toolClasses.getOrDefault(toolClass, -1);
	}

	public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) { }
	public boolean func_77636_d(ItemStack stack) { return stack.func_77948_v(); }
	public boolean func_77616_k(ItemStack stack) { return func_77639_j() == 1 && func_77645_m(); }
	public int func_77619_b() { return 0; }
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) { return false; }
	public boolean showDurabilityBar(ItemStack stack) { return stack.func_77951_h(); }
	public double getDurabilityForDisplay(ItemStack stack) { return (double) stack.func_77952_i() / stack.func_77958_k(); }
	/**
	 * Always plain green here, while Forge shades the bar from green to red as
	 * getDurabilityForDisplay rises.
	 */
	public int getRGBDurabilityForDisplay(ItemStack stack) { return 0x00FF00; }
	public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) { return slotChanged || !ItemStack.func_77989_b(oldStack, newStack); }

	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) { return HashMultimap.create(); }
	public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) { return func_111205_h(slot); }

	@Nullable
	public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable NBTTagCompound nbt) { return null; }
	public boolean hasCustomEntity(ItemStack stack) { return false; }
	@Nullable
	public Entity createEntity(World world, Entity location, ItemStack stack) { return null; }
	@Nullable
	public ModelBiped getArmorModel(EntityLivingBase entity, ItemStack stack, EntityEquipmentSlot slot, ModelBiped _default) { return null; }

	public String toString() { return String.valueOf(getRegistryName()); }

	// A class rather than an enum so that EnumHelper.addToolMaterial can make new ones.
	public static class ToolMaterial {
		public static final ToolMaterial WOOD = new ToolMaterial("WOOD", 0, 59, 2.0F, 0.0F, 15);
		public static final ToolMaterial STONE = new ToolMaterial("STONE", 1, 131, 4.0F, 1.0F, 5);
		public static final ToolMaterial IRON = new ToolMaterial("IRON", 2, 250, 6.0F, 2.0F, 14);
		public static final ToolMaterial DIAMOND = new ToolMaterial("DIAMOND", 3, 1561, 8.0F, 3.0F, 10);
		public static final ToolMaterial GOLD = new ToolMaterial("GOLD", 0, 32, 12.0F, 0.0F, 22);

		private final String name;
		private final int harvestLevel, maxUses, enchantability;
		private final float efficiency, damage;
		private ItemStack repairMaterial = ItemStack.field_190927_a;

		public ToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damage, int enchantability) {
			this.name = name;
			this.harvestLevel = harvestLevel;
			this.maxUses = maxUses;
			this.efficiency = efficiency;
			this.damage = damage;
			this.enchantability = enchantability;
		}

		public String name() { return name; }
		public int func_77997_a() { return maxUses; }
		public float func_77998_b() { return efficiency; }
		public float func_78000_c() { return damage; }
		public int func_77996_d() { return harvestLevel; }
		public int getHarvestLevel() { return harvestLevel; }
		public int func_77995_e() { return enchantability; }
		/**
		 * Only stores the stack, while Forge throws when a repair item is already set or the
		 * material is a vanilla one.
		 */
		public ToolMaterial setRepairItem(ItemStack stack) { repairMaterial = stack; return this; }
		/**
		 * Stays empty until set, so the vanilla materials here have no repair item, unlike the
		 * game, which gives planks, cobblestone, iron, gold and diamond.
		 */
		public ItemStack getRepairItemStack() { return repairMaterial; }
		public String toString() { return name; }
	}
}
