/*
 * Implements a jar block that holds fluid in a TileMysticalJar and keeps that fluid when the jar
 * is picked, mined or placed. func_185473_a and getDrops copy the tank into item stacks under the
 * "tank" key, func_180633_a reads it back on placement, and the tooltip displays it. When the
 * block will be harvested, removedByPlayer leaves it standing so the drops can still read the tile
 * entity, and func_180657_a removes it afterwards. Right-clicking lets held fluid containers use
 * the tank, and unstable dust turns a full tank of water or lava into astral fluid.
 */
package elmerel.init.blocks.mystical_jar;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidUtil;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import elmerel.Main;
import elmerel.init.BlocksInit;
import elmerel.init.FluidsInit;
import elmerel.init.ItemsInit;
import elmerel.supporting.handler.IHasModel;

public class MysticalJar extends BlockContainer implements IHasModel
{
	public MysticalJar(String name, Material material, float hardness, float resistance, String toolClass, int level, SoundType soundtype) 
	{
		super(material);
		this.setRegistryName(name);
		this.func_149663_c(name);
		this.func_149672_a(soundtype);
		this.func_149711_c(hardness);
		this.func_149752_b(resistance);
		this.setHarvestLevel(toolClass, level);
		this.func_149647_a(Main.CT_MOD);
		BlocksInit.BLOCKS.add(this);
		// The ItemBlock is registered under the block's own registry name.
		ItemsInit.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
	}
	
	@Override
	public void registerModels()
	{
		Main.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
	}

	public void func_190948_a(ItemStack stack, @Nullable World world, List<String> list, ITooltipFlag flag) 
	{
		NBTTagCompound tag = stack.func_77978_p();
		
		// Stacks with no tag add no tooltip line at all.
		if(tag != null)
		{
			NBTTagCompound nbt = tag.func_74775_l("tank");
		    FluidStack fluid = null;
		    
		    // A tank saved while empty has an "Empty" key instead of fluid data, so it is not
		    // parsed; that case, or a load that yields null, produces the "empty" line.
		    if (!nbt.func_74764_b("Empty"))
		    {
		    	fluid = FluidStack.loadFluidStackFromNBT(nbt);
		    }
		    if(fluid == null)
		    {
		    	list.add(I18n.func_74837_a("title.jar").concat(" empty"));
		    }
		    else
		    {
		    	String name = fluid.getLocalizedName();
		    	list.add(I18n.func_74837_a("title.jar") + " " + name + " " + fluid.amount + " mB");
		    }
		}
	}
	
	public boolean hasTileEntity(IBlockState state)
	{
		return true;
	}

	@Nullable
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileMysticalJar();
	}

	private TileMysticalJar getTile(World world, BlockPos pos)
	{
		return (TileMysticalJar) world.func_175625_s(pos);
	}
	
	/**
	 * The picked stack carries the same "tank" compound as a mined one, so placing it restores the
	 * fluid.
	 */
	@Override
	public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state)
	{
		ItemStack stack = new ItemStack(Item.func_150898_a(this));
		NBTTagCompound nbt = new NBTTagCompound();
		
		TileMysticalJar jar = (TileMysticalJar) world.func_175625_s(pos);
		jar.writeRestToNBT(nbt);
		stack.func_77982_d(nbt);
		return stack;
	}

	@Override
	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	{
		ItemStack stack = new ItemStack(Item.func_150898_a(this));
		NBTTagCompound nbt = new NBTTagCompound();
		TileMysticalJar jar = (TileMysticalJar) world.func_175625_s(pos);
		// Without a tile entity, the jar drops whatever the superclass gives, with no tank data.
		if (jar != null)
		{
			jar.writeRestToNBT(nbt);
			stack.func_77982_d(nbt);
			drops.add(stack);
		}
		else
		{
			super.getDrops(drops, world, pos, state, fortune);
		}
	}
	
	public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest)
	{
		// Returning true without calling super keeps the block and its tile entity in the world
		// until func_180657_a runs, so getDrops can still read the tank.
		if(willHarvest)
		{
			return true;
		}
		else
		{	
			return super.removedByPlayer(state, world, pos, player, willHarvest);
		}
	}

	@Override
	public void func_180657_a(World world, EntityPlayer player, BlockPos pos, IBlockState state, @Nullable TileEntity te, ItemStack stack)
	{
		// super runs while the tile entity still exists, and that is when the drops are collected;
		// func_175698_g(pos) comes only afterwards.
		super.func_180657_a(world, player, pos, state, te, stack);
		world.func_175698_g(pos);
	}

	@Override
	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
	{
		super.func_180633_a(world, pos, state, placer, stack);

		TileMysticalJar jar = (TileMysticalJar) world.func_175625_s(pos);
		NBTTagCompound nbt = stack.func_77978_p();
		
		if (nbt != null)
		{
			jar.readRestFromNBT(nbt);
		}
	}

	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		// All tank changes happen only where world.field_72995_K is false, but the method returns
		// true on both sides.
		if(!world.field_72995_K)
		{
			// Runs first, so a held bucket or other fluid container can fill or empty the tank
			// before the dust check looks at the result.
			FluidUtil.interactWithFluidHandler(player, hand, world, pos, facing);

			FluidStack astral_light = new FluidStack(FluidRegistry.getFluid(FluidsInit.ASTRAL_LIGHT_FLUID.getName()), 1000);
			FluidStack astral_dark = new FluidStack(FluidRegistry.getFluid(FluidsInit.ASTRAL_DARK_FLUID.getName()), 1000);
			
			// The null check protects the getInfo().fluid reads below, which would fail on an
			// empty tank.
			if(player.func_184614_ca().func_77973_b() == ItemsInit.UNSTABLE_DUST && this.getTile(world, pos).getTank().getFluid() != null)
			{
				// The tank must hold exactly MAX_CONTENTS: 10000 mB of water, with dust in the
				// main hand, becomes 1000 mB of astral light, and one dust is used up unless
				// player.field_71075_bZ.field_75098_d is true.
				if(this.getTile(world, pos).getTank().getInfo().fluid.getFluid().getName() == FluidRegistry.WATER.getName() && this.getTile(world, pos).getTank().getFluid().amount == TileMysticalJar.MAX_CONTENTS)
				{
					this.getTile(world, pos).getTank().drain(TileMysticalJar.MAX_CONTENTS, true);
					this.getTile(world, pos).getTank().fill(astral_light, true);
					if(!player.field_71075_bZ.field_75098_d)
					{
						player.func_184614_ca().func_190918_g(1);
					}
				}
				// Checked after the water branch, which by then has left astral light in the tank,
				// so at most one conversion happens per click.
				if(this.getTile(world, pos).getTank().getInfo().fluid.getFluid().getName() == FluidRegistry.LAVA.getName() && this.getTile(world, pos).getTank().getFluid().amount == TileMysticalJar.MAX_CONTENTS)
				{
					this.getTile(world, pos).getTank().drain(TileMysticalJar.MAX_CONTENTS, true);
					this.getTile(world, pos).getTank().fill(astral_dark, true);
					if(!player.field_71075_bZ.field_75098_d)
					{
						player.func_184614_ca().func_190918_g(1);
					}
				}
			}
		}
		return true;
	}
	
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos)
	{
		 // Full height, but inset by 0.125 on each side in x and z.
		 return new AxisAlignedBB(0.125D, 0.0D, 0.125D, 0.875D, 1.0D, 0.875D);
	}
	
	@Override
	public boolean func_149637_q(IBlockState state)
	{
		return false;
	}

	@Override
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}

	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state)
	{
		// BlockContainer does not draw a model by default, so returning MODEL is what makes the
		// jar's block model render.
		return EnumBlockRenderType.MODEL;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public BlockRenderLayer func_180664_k()
	{
		return BlockRenderLayer.CUTOUT;
	}
}
