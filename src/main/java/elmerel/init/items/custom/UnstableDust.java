/*
 * Turns a right-clicked block of one specific type into one of two mod ores by chance, on the
 * server only. Each accepted use spawns particles around the block and uses up one dust, whether
 * or not the block changed.
 */
package elmerel.init.items.custom;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

import elmerel.init.BlocksInit;
import elmerel.init.basics.BasicItems;

public class UnstableDust extends BasicItems
{
	public UnstableDust(String name, int maxStack) 
	{
		super(name, maxStack);
	}
	
	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float x, float y, float z)
	{
		ItemStack stack = player.func_184586_b(hand);
		IBlockState state = world.func_180495_p(pos);
		
		// Needs the server side and edit permission on the clicked face; a different block, the
		// client side or a refused edit returns FAIL and keeps the dust.
		if (!world.field_72995_K && player.func_175151_a(pos.func_177972_a(facing), facing, stack))
		{			
			if (state.func_177230_c() == Blocks.field_150377_bs)
			{
				// There are two separate rolls: Asterium has a 0.08 chance, and otherwise Otrium
				// has a 0.92 × 0.08 ≈ 0.074 chance, so about 85% of uses leave the block as it is.
				if (Math.random() < 0.08F)
				{
					//Upgrade to Asterium Ore
					world.func_175656_a(pos, BlocksInit.ORE_ASTERIUM.func_176223_P());
				}
				
				else if (Math.random() < 0.08F)
				{
					//Upgrade to Otrium Ore
					world.func_175656_a(pos, BlocksInit.ORE_OTRIUM.func_176223_P());
				}
				
				// Each coordinate is the block centre plus an offset in [-0.7, 0.7), so a roll of
				// 0.9 gives +0.56.
				double dustX = pos.func_177958_n() + 0.5D + (world.field_73012_v.nextDouble() - 0.5D) * 1.4D;
				double dustY = pos.func_177956_o() + 0.5D + (world.field_73012_v.nextDouble() - 0.5D) * 1.4D;
				double dustZ = pos.func_177952_p() + 0.5D + (world.field_73012_v.nextDouble() - 0.5D) * 1.4D;
				// This cast holds because the client side was already excluded above.
				WorldServer server = (WorldServer) world;
				
				server.func_175739_a(EnumParticleTypes.END_ROD, dustX, dustY, dustZ, 16, 0, 0, 0, 0.04F);
				stack.func_190918_g(1);
				return EnumActionResult.SUCCESS;
			}
		}
		return EnumActionResult.FAIL;
	}
}
