/*
 * A bush-type plant with a fixed collision box. When broken on the server it has a one-in-five
 * chance to drop CHARMORIA_FRUIT, and otherwise it only spawns totem particles. The constructor
 * adds the block and a matching ItemBlock to the shared BlocksInit and ItemsInit lists, and
 * registerModels binds that item's inventory model.
 */
package elmerel.init.blocks.plant;

import java.util.Random;

import net.minecraft.block.BlockBush;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

import elmerel.Main;
import elmerel.init.BlocksInit;
import elmerel.init.ItemsInit;
import elmerel.supporting.handler.IHasModel;

public class CharmoriaPlant extends BlockBush implements IHasModel{

	/**
	 * Spans 0.09 to 0.89 on x and z and rises to 0.9, so it sits slightly off-centre.
	 */
	private static final AxisAlignedBB CROPS_AABB = new AxisAlignedBB(0.09D, 0.0D, 0.09D, 0.89D, 0.9D, 0.89D);
	
	public CharmoriaPlant(String name, Material material, float hardness, float resistance){
		
		super(material);
		this.setRegistryName(name);
		func_149663_c(name);
		func_149672_a(SoundType.field_185859_l);
		func_149711_c(hardness);
		func_149752_b(resistance);
		this.setHarvestLevel("", 0);
		func_149647_a(null);
		BlocksInit.BLOCKS.add(this);
        // The ItemBlock reuses the block's registry name, so setRegistryName must run before this
        // line.
        ItemsInit.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
	}
	
	@Override
	public void registerModels() {
		 Main.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
		
	}
	
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        return CROPS_AABB;
    }
	
	@Override
	  public Item func_180660_a(IBlockState state, Random rand, int fortune)
	    {
	        return null;
	    }
	  
	  @Override
	  public void getDrops(NonNullList<ItemStack> drop, IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	  {   
	  	// Assumes the access object is a World; any other IBlockAccess makes this cast throw.
	  	World realWorld = (World)world;
	  	if (!realWorld.field_72995_K)
	  	{
	  		
	  		// Math.random() falls below 0.2 in about one break in five, and fortune raises the
	  		// count, so fortune 2 gives 3 fruit. On a miss, the else branch casts to WorldServer,
	  		// reached only past the field_72995_K check, and spawns 8 TOTEM particles 0.5 across
	  		// and 0.7 up in the block.
	  		if(Math.random() < 0.2f){
	  			
	  		drop.add(new ItemStack(ItemsInit.CHARMORIA_FRUIT, 1 + fortune));
	  		}else{
	  		
	  			((WorldServer)realWorld).func_175739_a(EnumParticleTypes.TOTEM, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.7D, pos.func_177952_p() + 0.5D, 8, 0.2D, 0.2D, 0.2D, 0.001f, new int[0]);
	  			
	  			
	  		}
	  		
	  		
	  	}
	  	
	  	 // Runs after the custom drop, so the superclass's drops are appended to the same list.
	  	 super.getDrops(drop, realWorld, pos, state, fortune);
	  }

}
