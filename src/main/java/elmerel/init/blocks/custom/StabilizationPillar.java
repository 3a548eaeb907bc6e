/*
 * Gives a block two boolean properties, UP_DOWN_P and DOWN_P, worked out from whether
 * BlocksInit.STABILIZATION_PILLAR occupies the neighbouring positions read as block_up and
 * block_down. Both start false. func_176221_a derives them from the world each time it is called,
 * and func_176201_c packs them into a number.
 */
package elmerel.init.blocks.custom;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

import elmerel.init.BlocksInit;
import elmerel.init.basics.BasicBlocks;

public class StabilizationPillar extends BasicBlocks
{
	public static final PropertyBool UP_DOWN_P = PropertyBool.func_177716_a("up_down_p");
	public static final PropertyBool DOWN_P = PropertyBool.func_177716_a("down_p");
	
	public StabilizationPillar(String name, Material material, float hardness, float resistance, String toolClass, int level, SoundType soundtype) 
	{
		super(name, material, hardness, resistance, toolClass, level, soundtype);
		// Both properties begin false, the same state the last branch of func_176221_a returns for
		// a pillar standing alone.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(UP_DOWN_P, false).func_177226_a(DOWN_P, false)); 
	}

    @Override
    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos)
    {
    	final Block block_up = world.func_180495_p(pos.func_177984_a()).func_177230_c();
    	final Block block_down = world.func_180495_p(pos.func_177977_b()).func_177230_c();
    	final Block pillar = BlocksInit.STABILIZATION_PILLAR;	
    	
    	// In a column of three pillars, only the top one takes this branch, because only its lower
    	// neighbour is a pillar; the middle and bottom ones have a pillar above and take the next
    	// branch.
    	if(block_up != pillar && block_down == pillar)
    	{
    		return state.func_177226_a(UP_DOWN_P, true);
    	}
    	else if(block_up == pillar)
		{
    		// Only DOWN_P is set here; UP_DOWN_P keeps whatever value the passed-in state carried.
    		return state.func_177226_a(DOWN_P, true);
		}
    	else
    	{
    		return state.func_177226_a(UP_DOWN_P, false).func_177226_a(DOWN_P, false);
    	}
    }
	
	@Override
    public int func_176201_c(IBlockState state)
    {
		int i = 0;
		
		// DOWN_P takes precedence, so a state with both true gives 8, and one with neither gives
		// 2, never 0.
		if(state.func_177229_b(DOWN_P))
		{
			i |= 8;
		}
		else if(state.func_177229_b(UP_DOWN_P))
    	{
    		i |= 4;
    	}
		else
		{
			i |= 2;
		}
		
        return i;
    }
	
	@Override
    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {UP_DOWN_P, DOWN_P});
    }
}
