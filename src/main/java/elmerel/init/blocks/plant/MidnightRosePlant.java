/*
 * A night-growing plant with six age stages, 0 to 5, that stands only on Blocks.field_150377_bs
 * and needs func_175678_i true at its own position. Random ticks advance the age one step at a
 * time. The age picks both the collision box and the metadata, and only a fully grown plant names
 * MIDNIGHT_ROSE as its drop. At full age it also damages any mob, ageable, animal or player that
 * touches it. The IGrowable methods report it as growable until ripe, but grow writes back the
 * current age rather than a higher one.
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
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import elmerel.Main;
import elmerel.init.BlocksInit;
import elmerel.init.ItemsInit;
import elmerel.supporting.handler.IHasModel;

public class MidnightRosePlant extends BlockBush implements IGrowable, IHasModel {

	/**
	 * The bounds 0 and 5 must match getMaxAge and the six CROPS_AABB entries, since the age
	 * indexes that array directly.
	 */
	public static final PropertyInteger AGE = PropertyInteger.func_177719_a("age", 0, 5);

    /**
     * One box per age over a footprint from 0.35 to 0.65: height 0.25 for ages 0–1, 0.4 for 2–3
     * and 0.7 for 4–5.
     */
    private static final AxisAlignedBB[] CROPS_AABB = new AxisAlignedBB[] {
    new AxisAlignedBB(0.65D, 0.0D, 0.65D, 0.35D, 0.25D, 0.35D),
    new AxisAlignedBB(0.65D, 0.0D, 0.65D, 0.35D, 0.25D, 0.35D),
    new AxisAlignedBB(0.65D, 0.0D, 0.65D, 0.35D, 0.4D, 0.35D),
    new AxisAlignedBB(0.65D, 0.0D, 0.65D, 0.35D, 0.4D, 0.35D),
    new AxisAlignedBB(0.65D, 0.0D, 0.65D, 0.35D, 0.7D, 0.35D),
    new AxisAlignedBB(0.65D, 0.0D, 0.65D, 0.35D, 0.7D, 0.35D) };

    public MidnightRosePlant(String name, Material material, float hardness, float resistance, String toolClass, int level, SoundType soundtype)
	{
    	super(material);
    	this.setRegistryName(name);
        func_149663_c(name);
        func_149672_a(soundtype);
        func_149711_c(hardness);
        func_149752_b(resistance);
        this.setHarvestLevel(toolClass, level);
        func_149647_a(null);
        
        BlocksInit.BLOCKS.add(this);
        ItemsInit.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
	}

    @Override
    public void registerModels() {
        Main.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
    }

    protected Item getSeed() {
		// Returns null, so an unripe plant names null as its dropped item in func_180660_a.
		return null;
	}
    protected Item getCrop() {
		return ItemsInit.MIDNIGHT_ROSE;
	}

	public int getMaxAge()
    {
        return 5;
    }

    protected boolean func_185514_i(IBlockState state)
    {
        // This block is the only soil func_180671_f accepts.
        return state.func_177230_c() == Blocks.field_150377_bs;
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
        // True only at age 5, because AGE stops there.
        return state.func_177229_b(getAgeProperty()) >= getMaxAge();
    }

    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        return CROPS_AABB[state.func_177229_b(getAgeProperty())];
    }

    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        // Age 5 gives MIDNIGHT_ROSE, and ages 0–4 give getSeed()'s null.
        return isMaxAge(state) ? getCrop() : getSeed();
    }

    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state)
    {
        return new ItemStack(getSeed());
    }

    public IBlockState func_176203_a(int meta)
    {
        // Metadata is the age itself, 0 to 5, mirroring func_176201_c.
        return this.withAge(meta);
    }

    public int func_176201_c(IBlockState state)
    {
        return getAge(state);
    }

    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, getAgeProperty());
    }

    public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, IBlockState state)
    {
        return false;
    }

    public boolean func_176473_a(World world, BlockPos pos, IBlockState state, boolean isClient)
    {
    	
    	// Reports growable at ages 0–4 and not at 5.
    	return !(this.isMaxAge(state));
    }

    public void func_176474_b(World world, Random rand, BlockPos pos, IBlockState state)
    {
        this.grow(world, pos, state);
    }
    
    @Override
    public boolean func_180671_f(World world, BlockPos pos, IBlockState state)
    {
        IBlockState soil = world.func_180495_p(pos.func_177977_b());

        // Needs func_175678_i to be true at its own position and a soil block below that
        // func_185514_i takes (Forge's canSustainPlant would also take grass, dirt and farmland).
        return (world.func_175678_i(pos))&& (func_185514_i(soil));
    }

    public void grow(World world, BlockPos pos, IBlockState state)
    {
        // Reads the current age and clamps it to getMaxAge without adding to it, so age 3 is
        // written back as 3, with flag 2 passed to func_180501_a.
        int i = getAge(state);
    
        int j = getMaxAge();

        if(i > j)
        {
            i = j;
        }

        world.func_180501_a(pos, withAge(i), 2);
    }
    
    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand)
    {
    	super.func_180650_b(world, pos, state, rand);

    	int i = getAge(state);
    	
        // Skips growth when func_175697_a(pos, 1) is false; the superclass tick has already run by
        // then.
        if (!world.func_175697_a(pos, 1))
        {
            return;
        }
        
        // grows only at night
        if (!world.func_72935_r() && i < this.getMaxAge())
        {
        	// One chance in ten per qualifying tick to add a single step, so going from 0 to 5
        	// needs five hits, about 50 qualifying ticks on average.
        	if (rand.nextInt(10) == 0){
        		world.func_180501_a(pos, withAge(i + 1), 2);
        	}
        }
    }
   
    @Override
    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity e)
    {
    	// Deals 1.0 damage with DamageSource.field_76367_g only when the age equals getMaxAge,
    	// that is 5; younger plants and other entity types do nothing.
    	if(((e instanceof EntityMob) || (e instanceof EntityAgeable) || (e instanceof EntityAnimal) || (e instanceof EntityPlayer)) && this.getAge(state)  == this.getMaxAge()){
    		e.func_70097_a(DamageSource.field_76367_g, 1f);
    	}
    }
}
