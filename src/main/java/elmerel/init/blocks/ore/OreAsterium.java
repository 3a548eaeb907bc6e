/*
 * An ore block with a single boolean state, NO_ORE, that follows the global flag Event.getNoSun().
 * When the flag is false it counts as ore and drops CLUSTER_ASTERIUM; when it is true it stands as
 * Blocks.field_150377_bs and drops that block. Each func_180655_c call that passes the loaded-area
 * check rewrites the stored state from the flag. func_176221_a derives the state from the flag
 * alone, so both the stored and the reported state follow Event rather than anything fixed at
 * placement. The pick-block stack and the metadata both branch on NO_ORE.
 */
package elmerel.init.blocks.ore;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import elmerel.init.BlocksInit;
import elmerel.init.ItemsInit;
import elmerel.init.basics.BasicBlocks;
import elmerel.supporting.event.Event;

public class OreAsterium extends BasicBlocks{
	
	 
	public OreAsterium(String name, float hardness, float resistance, int harvestLevel, SoundType sound)
	{
		
	
		 super(name, Material.field_151576_e,  hardness,  resistance, "pickaxe",  harvestLevel,  sound);
		// Starts with NO_ORE false, so the default state is the uncovered ore.
		this.func_180632_j(this.func_176194_O().func_177621_b().func_177226_a(NO_ORE, false));
	}

	
    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k()
    {
        return BlockRenderLayer.CUTOUT;
    }
    
    public IBlockState setNoOre(boolean noOre)
    {
    	// Builds from the default state, so other properties would be reset, but NO_ORE is the
    	// only one in the container, so nothing is lost.
    	return this.func_176223_P().func_177226_a(NO_ORE, Boolean.valueOf(noOre));
    	
    }
    
    private Block getUncoveredBlock()
    {
    	// Fetches the registered block through its delegate, so the stack names whatever is
    	// registered as ORE_ASTERIUM.
    	return BlocksInit.ORE_ASTERIUM.delegate.get();
    }
    
    private Block getCoveredBlock()
    {
    	return Blocks.field_150377_bs;
    }
    
    public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state)
    {
        // NO_ORE true yields a stack of the covered block; false yields the ore itself.
        return new ItemStack(state.func_177229_b(NO_ORE) ? this.getCoveredBlock() : this.getUncoveredBlock(), 1);
    }
    
  //RANDOM DISPLAY TICK
    @Override
    public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand)
    {
    	super.func_180655_c(state, world, pos, rand);
    	
    	 // Leaves the world untouched when func_175697_a(pos, 1) is false; otherwise it writes the
    	 // state on each call, even when NO_ORE already matches the flag.
    	 if (!world.func_175697_a(pos, 1)){
             return;
         }else{
        	 
         world.func_175656_a(pos, this.setNoOre(Event.getNoSun()));
         
         }
    }
    
    //DROP ITEM
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        return null;
    }
    
    //SILK TOUCH DROP
    @Override
    protected ItemStack func_180643_i(IBlockState state)
    {
        return new ItemStack(Blocks.field_150377_bs, 1);
    }
    
    //DROP ITEMSTACK
    @Override
    public void getDrops(NonNullList<ItemStack> drop, IBlockAccess blockAccess, BlockPos pos, IBlockState state, int fortune)
    {   
    	// Assumes the access object is a World; any other IBlockAccess makes this cast throw
    	// ClassCastException.
    	World world = (World)blockAccess;
    	// Adds exactly one stack, and only when field_72995_K is false, before the superclass
    	// appends its own drops to the same list.
    	if (!world.field_72995_K)
    	{
    		
    		if(!Event.getNoSun()){
    		drop.add(new ItemStack(ItemsInit.CLUSTER_ASTERIUM, 1));
    		}else{
    			drop.add(new ItemStack(Blocks.field_150377_bs));
    		}
    	}
    	
    	 super.getDrops(drop, world, pos, state, fortune);
    }
    
    //SET THE BLOCKSTATE FOR EACH BLOCK
    @Override
    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos)
    {
    	boolean noSun = Event.getNoSun();
        // Ignores the passed state and position, so every Asterium block reports the same NO_ORE
        // value, read from Event.getNoSun() at call time.
        return this.func_176223_P().func_177226_a(NO_ORE, noSun);
    }
    
    @Override
    public int func_176201_c(IBlockState state)
    {
        // Encodes NO_ORE as one bit: true gives 4 (1 << 2) and false gives 2 (1 << 1), so the
        // result is never 0.
        int i = 0;
        if (state.func_177229_b(NO_ORE))
        {
            i |= 1 << 2;
        }
        else
        {
            i |= 1 << 1;
        }
        return i;
    }
    
    @Override
    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[]{NO_ORE});
    }

	
}
