/*
 * A daytime crop with eight age stages, 0 to 7, that stands only on Blocks.field_150425_aM and
 * needs func_175678_i true at its own position. Random ticks add one stage at a time, and the
 * IGrowable path adds a random increment through grow, clamped at the top age. The age selects the
 * collision box and metadata. func_180660_a names MIRFIRIS_FRUIT for a ripe plant and
 * MIRFIRIS_SEED otherwise, and getDrops adds a random seed stack when the plant is ripe.
 */
package elmerel.init.blocks.plant;

import java.util.Random;

import net.minecraft.block.BlockBush;
import net.minecraft.block.IGrowable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import elmerel.Main;
import elmerel.init.BlocksInit;
import elmerel.init.ItemsInit;
import elmerel.supporting.handler.IHasModel;

public class MirfirisPlant extends BlockBush implements IGrowable, IHasModel {
	
	/**
	 * The bounds 0 to 7 must stay in step with getMaxAge and the eight CROPS_AABB entries, which
	 * are indexed by age.
	 */
	public static final PropertyInteger AGE = PropertyInteger.func_177719_a("age", 0, 7);

    /**
     * Height is 0.25 for ages 0–3, 0.4 for 4–5 and 0.7 for 6–7, over a footprint from 0.35 to
     * 0.65.
     */
    private static final AxisAlignedBB[] CROPS_AABB = new AxisAlignedBB[] {
    new AxisAlignedBB(0.65D, 0.0D, 0.65D, 0.35D, 0.25D, 0.35D),
    new AxisAlignedBB(0.65D, 0.0D, 0.65D, 0.35D, 0.25D, 0.35D),
    new AxisAlignedBB(0.65D, 0.0D, 0.65D, 0.35D, 0.25D, 0.35D),
    new AxisAlignedBB(0.65D, 0.0D, 0.65D, 0.35D, 0.25D, 0.35D),
    new AxisAlignedBB(0.65D, 0.0D, 0.65D, 0.35D, 0.4D, 0.35D),
    new AxisAlignedBB(0.65D, 0.0D, 0.65D, 0.35D, 0.4D, 0.35D),
    new AxisAlignedBB(0.65D, 0.0D, 0.65D, 0.35D, 0.7D, 0.35D),
    new AxisAlignedBB(0.65D, 0.0D, 0.65D, 0.35D, 0.7D, 0.35D) };
    
    public MirfirisPlant(String name, Material material, float hardness, float resistance,  String toolClass, int level, SoundType soundtype)
	{
    	super(material);
    	this.setRegistryName(name);
    	this.func_149663_c(name);
    	this.func_149672_a(soundtype);
    	this.func_149711_c(hardness);
    	this.func_149752_b(resistance);
    	this.setHarvestLevel(toolClass, level);
    	this.func_149647_a(null);
        BlocksInit.BLOCKS.add(this);
        ItemsInit.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
	}

    @Override
    public void registerModels() {
        Main.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
    }

    protected Item getSeed() {
		return ItemsInit.MIRFIRIS_SEED;
	}
    protected Item getCrop() {
		return ItemsInit.MIRFIRIS_FRUIT;
	}
    
	public int getMaxAge()
    {
        return 7;
    }
    
    protected boolean func_185514_i(IBlockState state)
    {
        // This block is the only soil func_180671_f accepts.
        return state.func_177230_c() == Blocks.field_150425_aM;
    }
    
    public static PropertyInteger getAgeProperty() {
        return AGE;
    }

    public static int getAge(IBlockState state) {
        return state.func_177229_b(getAgeProperty());
    }

    public IBlockState withAge(int age) {
        return this.func_176223_P().func_177226_a(getAgeProperty(), Integer.valueOf(age));
    }

    public boolean isMaxAge(IBlockState state) {
        // True only at age 7, the top of AGE.
        return state.func_177229_b(getAgeProperty()) >= getMaxAge();
    }

    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        return CROPS_AABB[state.func_177229_b(getAgeProperty())];
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        // Age 7 gives the fruit item, and any younger age gives the seed.
        return isMaxAge(state) ? getCrop() : getSeed();
    }
    
    @Override
    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state)
    {
        return new ItemStack(getSeed());
    }
    
    @Override
    public IBlockState func_176203_a(int meta)
    {
        // Metadata equals age, 0 to 7, so it round-trips with func_176201_c.
        return withAge(meta);
    }
    
    @Override
    public int func_176201_c(IBlockState state)
    {
        return getAge(state);
    }
    
    @Override
    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, getAgeProperty());
    }
    
    protected int getBonemealAgeIncrease(World world)
    {
        // Supplies the step grow adds, drawn with MathHelper.func_76136_a from the world's random
        // with bounds 0 and 1.
        return MathHelper.func_76136_a(world.field_73012_v, 0, 1);
    }
    
    @Override
    public boolean func_180670_a(World world, Random rand, BlockPos pos, IBlockState state)
    {
        // Returns true on every call, which leaves func_176473_a's age test as the only limit
        // shown here.
        return true;
    }
    
    @Override
    public boolean func_176473_a(World world, BlockPos pos, IBlockState state, boolean isClient)
    {
        return !(this.isMaxAge(state));
    }
    
    @Override
    public void func_176474_b(World world, Random rand, BlockPos pos, IBlockState state)
    {
        this.grow(world, pos, state);
    }
    
    @Override
    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
    {
    	// Passes fortune 0, so the superclass's drops ignore the caller's fortune.
    	super.getDrops(drops, world, pos, state, 0);
    	
    	int age = this.getAge(state);
    	// Uses the world's random when a World is given, and a fresh Random otherwise.
    	Random rand = (world instanceof World) ? ((World)world).field_73012_v : new Random();

    	// a ripe plant also drops up to two seeds
    	if(age >= this.getMaxAge()){
            // rand.nextInt(3) yields a count of 0, 1 or 2, and a count of 0 still adds a stack,
            // one holding no items.
            drops.add(new ItemStack(this.getSeed(),rand.nextInt(3),0));
        }
    }
    
    @Override
    public boolean func_180671_f(World world, BlockPos pos, IBlockState state)
    {
        IBlockState soil = world.func_180495_p(pos.func_177977_b());
        // Needs func_175678_i to be true at its own position and soil below that func_185514_i
        // takes (Forge's canSustainPlant would also take grass, dirt and farmland).
        return (world.func_175678_i(pos) )&& (func_185514_i(soil));
    }
    
    public void grow(World world, BlockPos pos, IBlockState state)
    {
    	 // Adds the increment and clamps at getMaxAge: age 6 plus 1 gives 7, and age 7 plus 1
    	 // gives 8, clamped back to 7.
    	 int i = this.getAge(state) + this.getBonemealAgeIncrease(world);
    	 int j = this.getMaxAge();


    	 if (i > j)
    	 {
    	     i = j;
    	 }

    	 world.func_180501_a(pos, this.withAge(i), 2);
    }
    
    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand)
    {
    	super.func_180650_b(world, pos, state, rand);
    	
    	int i = getAge(state);
    	
        // Returns when func_175697_a(pos, 1) is false, after the superclass tick has run.
        if (!world.func_175697_a(pos, 1))
        {
            return;
        }
        
        // grows only in daylight with enough light above
        if (world.func_72935_r() && world.func_175671_l(pos.func_177984_a()) >= 5 && i < this.getMaxAge())
        {
        	// One chance in twenty per qualifying tick to add a step, so the seven steps from 0 to
        	// 7 need about 140 qualifying ticks on average.
        	if (rand.nextInt(20) == 0){
        		world.func_180501_a(pos, withAge(i + 1), 2);
        	}
        }
    }
    
}
