// Stand-in for Minecraft 1.12.2's net.minecraft.block.Block: a block type with its states, drops and the hooks the world calls.
package net.minecraft.block;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
	public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0, 0, 0, 1, 1, 1);
	protected static final ThreadLocal<EntityPlayer> harvesters = new ThreadLocal<>();
	private static final Random RANDOM = new Random();

	protected final Material field_149764_J;
	protected SoundType field_149762_H = SoundType.field_185851_d;
	protected float field_149782_v;
	protected float field_149781_w;
	protected boolean field_149789_z;
	public float field_149765_K = 0.6F;
	protected final BlockStateContainer field_176227_L;
	private IBlockState defaultState;
	private String unlocalizedName = "";
	private CreativeTabs tab;
	private String harvestTool;
	private int harvestLevel = -1;

	public Block(Material material) {
		this.field_149764_J = material;
		this.field_176227_L = func_180661_e();
		this.defaultState = field_176227_L.func_177621_b();
	}

	// ---- state ----
	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[0]); }
	public BlockStateContainer func_176194_O() { return field_176227_L; }
	public IBlockState func_176223_P() { return defaultState; }
	protected final void func_180632_j(IBlockState state) { defaultState = state; }
	public IBlockState func_176203_a(int meta) { return func_176223_P(); }
	public int func_176201_c(IBlockState state) {
		if (!state.func_177228_b().isEmpty()) throw new IllegalArgumentException("Don't know how to convert " + state + " back into data...");
		return 0;
	}
	public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) { return state; }
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
		return func_176203_a(meta);
	}

	// ---- properties set by constructors ----
	public Block func_149663_c(String name) { unlocalizedName = name; return this; }
	public String func_149739_a() { return "tile." + unlocalizedName; }
	public Block func_149672_a(SoundType sound) { field_149762_H = sound; return this; }
	public Block func_149711_c(float hardness) {
		field_149782_v = hardness;
		if (field_149781_w < hardness * 5.0F) field_149781_w = hardness * 5.0F;
		return this;
	}
	public float func_176195_g(IBlockState state, World world, BlockPos pos) { return field_149782_v; }
	public Block func_149752_b(float resistance) { field_149781_w = resistance * 3.0F; return this; }
	public float getExplosionResistance(World world, BlockPos pos, @Nullable Entity exploder, Explosion explosion) { return field_149781_w / 5.0F; }
	public Block func_149647_a(CreativeTabs tab) { this.tab = tab; return this; }
	public CreativeTabs func_149708_J() { return tab; }
	public Block func_149675_a(boolean ticks) { field_149789_z = ticks; return this; }
	public boolean func_149653_t() { return field_149789_z; }
	public Material func_149688_o(IBlockState state) { return field_149764_J; }
	/**
	 * Keeps one tool and level for the whole block, so the state-taking overload below and both
	 * getters ignore the state; Forge keeps them per metadata.
	 */
	public void setHarvestLevel(String tool, int level) { harvestTool = tool; harvestLevel = level; }
	public void setHarvestLevel(String tool, int level, IBlockState state) { setHarvestLevel(tool, level); }
	public String getHarvestTool(IBlockState state) { return harvestTool; }
	public int getHarvestLevel(IBlockState state) { return harvestLevel; }
	public boolean isToolEffective(String type, IBlockState state) { return type != null && type.equals(harvestTool); }
	public int func_149738_a(World world) { return 10; }

	// ---- shape and rendering ----
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos) { return field_185505_j; }
	@Nullable
	public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) { return func_185496_a(state, world, pos); }
	public boolean func_149662_c(IBlockState state) { return true; }
	public boolean func_149686_d(IBlockState state) { return true; }
	public boolean func_149637_q(IBlockState state) { return field_149764_J.func_76220_a() && func_149686_d(state); }
	public EnumBlockRenderType func_149645_b(IBlockState state) { return EnumBlockRenderType.MODEL; }
	public BlockRenderLayer func_180664_k() { return BlockRenderLayer.SOLID; }
	public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {}
	public void func_190948_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {}

	// ---- tile entities ----
	public boolean hasTileEntity(IBlockState state) { return this instanceof ITileEntityProvider; }
	@Nullable
	public TileEntity createTileEntity(World world, IBlockState state) {
		return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(world, func_176201_c(state)) : null;
	}

	// ---- world hooks ----
	public boolean func_176200_f(IBlockAccess world, BlockPos pos) { return world.func_180495_p(pos).func_185904_a().func_76222_j(); }
	public boolean canHarvestBlock(IBlockAccess world, BlockPos pos, EntityPlayer player) {
		IBlockState state = world.func_180495_p(pos).func_185899_b(world, pos);
		if (state.func_185904_a().func_76229_l()) return true;
		ItemStack stack = player.func_184614_ca();
		String tool = getHarvestTool(state);
		if (stack.func_190926_b() || tool == null) return player.func_184823_b(state);
		int level = stack.func_77973_b().getHarvestLevel(stack, tool, player, state);
		return level < 0 ? player.func_184823_b(state) : level >= getHarvestLevel(state);
	}
	/**
	 * Reads the material at pos directly; Minecraft asks that position's block for its own
	 * replaceable test, so an override of that test is bypassed in this stub.
	 */
	public boolean func_176196_c(World world, BlockPos pos) { return world.func_180495_p(pos).func_185904_a().func_76222_j(); }
	public void func_176213_c(World world, BlockPos pos, IBlockState state) {}
	public void func_180663_b(World world, BlockPos pos, IBlockState state) {
		if (hasTileEntity(state) && !(this instanceof BlockContainer)) world.func_175713_t(pos);
	}
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {}
	public void func_180645_a(World world, BlockPos pos, IBlockState state, Random rand) { func_180650_b(world, pos, state, rand); }
	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block changed, BlockPos from) {}
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) { return false; }
	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {}
	public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {}
	public void func_176206_d(World world, BlockPos pos, IBlockState state) {}
	/**
	 * Sets air with flag 3 and does nothing else; Forge first calls the block's harvested hook and
	 * uses flag 11 on the client side.
	 */
	public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest) {
		return world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}
	/**
	 * Only clears the block; Forge then also calls the block's destroyed-by-explosion hook.
	 */
	public void onBlockExploded(World world, BlockPos pos, Explosion explosion) {
		world.func_175698_g(pos);
	}
	public boolean func_149659_a(Explosion explosion) { return true; }
	// Forge's rule: a bush whose own ground test takes this state, else by the plant's type.
	public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction, IPlantable plantable) {
		if (plantable instanceof BlockBush && ((BlockBush) plantable).func_185514_i(state)) return true;
		// Only these three plant types are handled, and any other type gives false; Forge also
		// handles desert, cave, water and beach plants.
		switch (plantable.getPlantType(world, pos.func_177972_a(direction))) {
			case Crop: return this == Blocks.field_150458_ak;
			case Nether: return this == Blocks.field_150425_aM;
			case Plains: return this == Blocks.field_150349_c || this == Blocks.field_150346_d || this == Blocks.field_150458_ak;
		}
		return false;
	}

	// ---- drops ----
	public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Item.func_150898_a(this); }
	public int quantityDropped(IBlockState state, int fortune, Random rand) { return 1; }
	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		Random rand = world instanceof World ? ((World) world).field_73012_v : RANDOM;
		int count = quantityDropped(state, fortune, rand);
		for (int i = 0; i < count; i++) {
			Item item = func_180660_a(state, rand, fortune);
			// Each drop has damage 0; Minecraft sets the stack's metadata from the block's
			// damage-dropped value.
			if (item != null && item != Items.field_190931_a) drops.add(new ItemStack(item));
		}
	}
	public void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) { func_180653_a(world, pos, state, 1.0F, fortune); }
	public void func_180653_a(World world, BlockPos pos, IBlockState state, float chance, int fortune) {
		if (world.field_72995_K) return;
		NonNullList<ItemStack> drops = NonNullList.func_191196_a();
		getDrops(drops, world, pos, state, fortune);
		BlockEvent.HarvestDropsEvent event = new BlockEvent.HarvestDropsEvent(world, pos, state, fortune, chance, drops, harvesters.get(), false);
		MinecraftForge.EVENT_BUS.post(event);
		for (ItemStack drop : drops)
			if (world.field_73012_v.nextFloat() <= event.getDropChance()) func_180635_a(world, pos, drop);
	}
	public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
		// Spawns whenever the world is server-side and the stack is not empty; Minecraft also
		// checks the doTileDrops game rule.
		if (world.field_72995_K || stack.func_190926_b()) return;
		double x = world.field_73012_v.nextFloat() * 0.5F + 0.25D, y = world.field_73012_v.nextFloat() * 0.5F + 0.25D, z = world.field_73012_v.nextFloat() * 0.5F + 0.25D;
		EntityItem item = new EntityItem(world, pos.func_177958_n() + x, pos.func_177956_o() + y, pos.func_177952_p() + z, stack);
		item.func_174869_p();
		world.func_72838_d(item);
	}
	public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
		return func_149686_d(state) && !hasTileEntity(state);
	}
	protected ItemStack func_180643_i(IBlockState state) {
		Item item = Item.func_150898_a(this);
		return item == Items.field_190931_a ? ItemStack.field_190927_a : new ItemStack(item, 1, item.func_77614_k() ? func_176201_c(state) : 0);
	}
	/**
	 * Records no block-mined stat and adds no exhaustion; Minecraft adds both before choosing the
	 * silk-touch or normal drops.
	 */
	public void func_180657_a(World world, EntityPlayer player, BlockPos pos, IBlockState state, @Nullable TileEntity te, ItemStack stack) {
		if (canSilkHarvest(world, pos, state, player) && EnchantmentHelper.func_77506_a(Enchantments.field_185306_r, stack) > 0) {
			NonNullList<ItemStack> drops = NonNullList.func_191196_a();
			ItemStack silk = func_180643_i(state);
			if (!silk.func_190926_b()) drops.add(silk);
			BlockEvent.HarvestDropsEvent event = new BlockEvent.HarvestDropsEvent(world, pos, state, 0, 1.0F, drops, player, true);
			MinecraftForge.EVENT_BUS.post(event);
			for (ItemStack drop : drops) func_180635_a(world, pos, drop);
		} else {
			harvesters.set(player);
			func_176226_b(world, pos, state, EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, stack));
			harvesters.set(null);
		}
	}
	/**
	 * The picked stack always has damage 0; Minecraft uses the damage-dropped value, so a block
	 * with subtypes picks as its base item here.
	 */
	public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) {
		return new ItemStack(Item.func_150898_a(this));
	}

	@Override
	public String toString() { return "Block{" + getRegistryName() + "}"; }
}
