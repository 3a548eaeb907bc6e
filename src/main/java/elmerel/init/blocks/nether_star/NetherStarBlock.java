/*
 * Runs a multiblock crafting ritual that turns a finished structure and one unstable dust into an
 * alchemical pedestal item. Right-clicking with the dust on a complete structure marks the tile as
 * started. The tile then counts ticks, and this block's scheduled updates read that count, draw
 * more particles and lightning as it rises, and finally drop the item and clear the area. Every
 * step depends on the craftAlchemicalPedestal config flag. The structure is rechecked on each
 * update, so breaking any part resets progress to zero.
 */
package elmerel.init.blocks.nether_star;

import java.util.Random;

import javax.annotation.Nonnull;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

import elmerel.init.BlocksInit;
import elmerel.init.ItemsInit;
import elmerel.init.basics.BasicBlocks;
import elmerel.supporting.ConfigHandler;
import elmerel.supporting.handler.SoundsHandler;

public class NetherStarBlock extends BasicBlocks{
	
	public NetherStarBlock(String name, Material material, float hardness, float resistance, String toolClass,
			int level, SoundType soundtype) {
		super(name, material, hardness, resistance, toolClass, level, soundtype);
	}

	/**
	 * Every placed block needs a tile to hold the started flag and tick count that the update loop
	 * reads.
	 */
	public boolean hasTileEntity(IBlockState state){
		return true;
	}

	@Nonnull
	@Override
	public TileEntity createTileEntity(@Nonnull World world, @Nonnull IBlockState state) {
		return new TileNetherStarBlock();
	}

	/**
	 * Assumes the tile at pos is a TileNetherStarBlock; the cast throws for any other tile type.
	 */
	private TileNetherStarBlock getTile(World world, BlockPos pos) {
		return (TileNetherStarBlock) world.func_175625_s(pos);
	}

	@Override
	public void func_176213_c(World world, BlockPos pos, IBlockState state) {
		super.func_176213_c(world, pos, state);
		if (ConfigHandler.craftAlchemicalPedestal) {
			world.func_175684_a(pos, this, this.func_149738_a(world));
		}
	}

	@Override
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
		super.func_180650_b(world, pos, state, rand);
		// Each run schedules the next one a tick rate ahead, so the loop keeps going for as long
		// as the block exists and the flag stays on.
		if (ConfigHandler.craftAlchemicalPedestal) {
			world.func_175684_a(pos, this, this.func_149738_a(world));
		}
		int x = pos.func_177958_n();
		int y = pos.func_177956_o();
		int z = pos.func_177952_p();
		// Random jitter for the particle spread, from -0.1 up to just under 0.15 ((0 - 0.4) * 0.25
		// to (1 - 0.4) * 0.25).
		double spread = (new Random().nextFloat() - 0.4D) * 0.25D;
		int time = getTile(world, pos).getTime();
 
		// Broken structure resets the crafting progress
		if (!isStructureComplete(world, pos)) {
			// Also clears started, so a new dust can be accepted once the structure is rebuilt.
			getTile(world, pos).setStarted(0);
			getTile(world, pos).setTime(0);
			time = 0;
		}
 
		// time only grows on the server while started is 1, so zero means no craft is running.
		if (time > 0) {
			((WorldServer) world).func_175739_a(EnumParticleTypes.ENCHANTMENT_TABLE, x + 0.5F, y + 1.5F,
					z + 0.5F, 16, spread, spread, spread, 0.003F, new int[0]);
 
			// Portal columns appear above the four sides, two blocks out, one for every 160 ticks;
			// at time 500 the +x, +z and -x columns show, but the -z one waits until time passes
			// 640.
			if (time > 160)
				((WorldServer) world).func_175739_a(EnumParticleTypes.PORTAL, x+2.5F, y + 3.5F,
						z + 0.5F, 16, spread, spread, spread, 0.003F, new int[0]);
			if (time > 320)
				((WorldServer) world).func_175739_a(EnumParticleTypes.PORTAL, x + 0.5F, y + 3.5F,
						z+2.5F, 16, spread, spread, spread, 0.003F, new int[0]);
			if (time > 480)
				((WorldServer) world).func_175739_a(EnumParticleTypes.PORTAL, x-1.5F, y + 3.5F,
						z+0.5F, 16, spread, spread, spread, 0.003F, new int[0]);
			if (time > 640)
				((WorldServer) world).func_175739_a(EnumParticleTypes.PORTAL, x+0.5F, y + 3.5F,
						z-1.5F, 16, spread, spread, spread, 0.003F, new int[0]);
 
			// Lightning strikes the block itself while time sits in a 10-tick window after each
			// mark (160, 320, 480, 640, 720, 800). How many bolts land depends on how many
			// scheduled updates fall inside each window.
			if ((time >= 160 && time < 170) || (time >= 320 && time < 330) || (time >= 480 && time < 490)
					|| (time >= 640 && time < 650 || (time >= 720 && time < 730 || (time >= 800 && time < 810)))) {
				((WorldServer) world).func_72942_c(new EntityLightningBolt(world, x, y, z, false));
			}
			// Sphere of portal particles around the block
			int step = 10;
			float radius = 4.6F;
			// Walks 19 pitch values by 36 yaw values, giving 684 points on a sphere of radius 4.6
			// around the block centre; particles are drawn there only once time passes 720.
			for (int pitch = 0; pitch <= 180; pitch += step) {
				for (int yaw = 0; yaw < 360; yaw += step) {
					float radY = (yaw * 3.14159265f) / 180;
					float radP = (pitch * 3.14159265f) / 180;
 
					// Spherical to Cartesian: pitch 0 gives ly = 4.6 with lx = lz = 0, and because
					// the offsets are subtracted below, that point sits 4.6 under the centre.
					double lx = Math.sin(radP) * Math.cos(radY) * radius;
					double ly = Math.cos(radP) * radius;
					double lz = Math.sin(radP) * Math.sin(radY) * radius;
					float motX = 0;
					float motY = 0;
					float motZ = 0;
 
					if (time > 720) {
						((WorldServer) world).func_175739_a(EnumParticleTypes.PORTAL,
								x + 0.5F - lx, y + 0.5F - ly, z + 0.5F - lz, 3, (float) (Math.random() - 0.5F) * motX,
								(float) (Math.random() - 0.5F) * motY, (float) (Math.random() - 0.5F) * motZ, 0.003F,
								new int[0]);
						((WorldServer) world).func_175739_a(EnumParticleTypes.PORTAL,
								x + 0.5F - lx, y + 0.5F - ly, z + 0.5F - lz, 3, (float) (Math.random() - 0.5F) * motX,
								(float) (Math.random() - 0.5F) * motY, (float) (Math.random() - 0.5F) * motZ, 0.003F,
								new int[0]);
					}
				}
			}
 
			// Finish: drops one pedestal item above the block with a 10-tick pickup delay, then
			// resets the counters before the block is removed.
			if (time >= 840) {
				EntityItem spawnItem = new EntityItem(world, x + 0.5D, y + 2.8F,
						z + 0.5D, new ItemStack(BlocksInit.ALCHEMICAL_PEDESTAL, 1));
				spawnItem.func_174867_a(10);
				world.func_72838_d(spawnItem);
				getTile(world, pos).setStarted(0);
				getTile(world, pos).setTime(0);
				// Removes the block without dropping it. The loop then clears every non-air block
				// from -3 to +3 on x and z and from -1 to +2 on y, a 7 by 4 by 7 box that holds
				// the whole structure, so the structure is used up.
				world.func_175655_b(pos, false);
				for (int i_x = -3; i_x <= 3; i_x++) {
					for (int i_y = -1; i_y <= 2; i_y++) {
						for (int i_z = -3; i_z <= 3; i_z++) {
							if (world.func_180495_p(pos.func_177982_a(i_x, i_y, i_z)).func_177230_c() != Blocks.field_150350_a) 
								world.func_175698_g(pos.func_177982_a(i_x, i_y, i_z));
						}
					}
				}
			}
		}
	}

	/**
	 * Accepts dust only when the flag is on, a tile exists, no craft is running, the held stack
	 * qualifies and the structure is complete. It returns true on both sides, so the click counts
	 * as handled.
	 */
	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, 
			EnumHand hand, EnumFacing facing, float x, float y, float z) {
       // getStarted() == 1 means a craft is already running, so a second dust is refused until the
       // counters reset.
       if (ConfigHandler.craftAlchemicalPedestal && getTile(world, pos) != null
				&& getTile(world, pos).getStarted() != 1) {
			ItemStack stack = player.func_184586_b(hand);
			if (hasItem(stack) && isStructureComplete(world, pos)) {
				world.func_184133_a(null, pos, SoundsHandler.CRAFTING_PEDESTAL, SoundCategory.BLOCKS, 1.6F, 1.0F);
				// The sound plays on both sides, but only the server takes the dust and sets
				// started, which keeps the tile state in one place.
				if (!world.field_72995_K) {
					stack.func_190918_g(1);
					getTile(world, pos).setStarted(1);
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * True only for a non-empty stack of the unstable dust item; a stack of one is enough.
	 */
	boolean hasItem(ItemStack stack) {
		if (!stack.func_190926_b() && stack.func_77973_b() == ItemsInit.UNSTABLE_DUST) {
			return true;
		}
		return false;
	}
 
	// Checks the whole multiblock structure around the block
	public boolean isStructureComplete(World world, BlockPos pos) {
		// Stops at the first failing part, so the order only changes how many blocks get looked
		// up.
		return getDiamond(world, pos) && getEndBricks(world, pos) && getCoalBlock(world, pos)
				&& getEndRod(world, pos) && getBoneBlock(world, pos) && getSeaLanternMagma(world, pos);
	}
	/**
	 * The four diagonal neighbours one level below must be diamond blocks.
	 */
	private boolean getDiamond(World world, BlockPos pos) {
		BlockPos[] diamBlockPos = new BlockPos[] {
				pos.func_177982_a(1, -1, 1),
				pos.func_177982_a(-1, -1, -1),
				pos.func_177982_a(-1, -1, 1),
				pos.func_177982_a(1, -1, -1),
		};
 
		for (BlockPos bp : diamBlockPos) {
			if (world.func_180495_p(bp).func_177230_c() != Blocks.field_150484_ah) {
				return false;
			}
		}
		return true;
	}
	/**
	 * One level below: the centre, its four direct neighbours and a three-block row two out on
	 * each side, 17 end bricks in all.
	 */
	private boolean getEndBricks(World world, BlockPos pos) {
		BlockPos[] endBricksPos = new BlockPos[] {
				pos.func_177982_a(0, -1, 0),
				pos.func_177982_a(1, -1, 0),
				pos.func_177982_a(-1, -1, 0),
				pos.func_177982_a(0, -1, 1),
				pos.func_177982_a(0, -1, -1),
				pos.func_177982_a(2, -1, -1),
				pos.func_177982_a(2, -1, 0),
				pos.func_177982_a(2, -1, 1),
				pos.func_177982_a(-2, -1, -1),
				pos.func_177982_a(-2, -1, 0),
				pos.func_177982_a(-2, -1, 1),
				pos.func_177982_a(-1, -1, 2),
				pos.func_177982_a(0, -1, 2),
				pos.func_177982_a(1, -1, 2),
				pos.func_177982_a(-1, -1, -2),
				pos.func_177982_a(0, -1, -2),
				pos.func_177982_a(1, -1, -2),
		};
 
		for (BlockPos bp : endBricksPos) {
			if (world.func_180495_p(bp).func_177230_c() != Blocks.field_185772_cY) {
				return false;
			}
		}
		return true;
	}
	/**
	 * Finishes the lower layer with the four (±2, ±2) corners and a three-block row three out on
	 * each side, 16 coal blocks. Together with the bricks and diamonds this makes a 37-block
	 * floor.
	 */
	private boolean getCoalBlock(World world, BlockPos pos) {
		BlockPos[] coalBlockPos = new BlockPos[] {
				pos.func_177982_a(2, -1, 2),
				pos.func_177982_a(-2, -1, -2),
				pos.func_177982_a(-2, -1, 2),
				pos.func_177982_a(2, -1, -2),
				pos.func_177982_a(3, -1, -1),
				pos.func_177982_a(3, -1, 0),
				pos.func_177982_a(3, -1, 1),
				pos.func_177982_a(-3, -1, -1),
				pos.func_177982_a(-3, -1, 0),
				pos.func_177982_a(-3, -1, 1),
				pos.func_177982_a(-1, -1, 3),
				pos.func_177982_a(0, -1, 3),
				pos.func_177982_a(1, -1, 3),
				pos.func_177982_a(-1, -1, -3),
				pos.func_177982_a(0, -1, -3),
				pos.func_177982_a(1, -1, -3),
		};
 
		for (BlockPos bp : coalBlockPos) {
			if (world.func_180495_p(bp).func_177230_c() != Blocks.field_150402_ci) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Eight end rods on the block's own level, one on each side of every bone pillar.
	 */
	private boolean getEndRod(World world, BlockPos pos) {
		BlockPos[] endRodPos = new BlockPos[] {
				pos.func_177982_a(2, 0, 	-1),
				pos.func_177982_a(2, 0, 	1),
				pos.func_177982_a(-2, 0, 	-1),
				pos.func_177982_a(-2, 0, 	1),
				pos.func_177982_a(-1, 0, 	2),
				pos.func_177982_a(1, 0, 	2),
				pos.func_177982_a(-1, 0, 	-2),
				pos.func_177982_a(1, 0, 	-2),
		};
 
		for (BlockPos bp : endRodPos) {
			if (world.func_180495_p(bp).func_177230_c() != Blocks.field_185764_cQ) {
				return false;
			}
		}
		return true;
	}
	/**
	 * Four bone-block pillars, two blocks high, two blocks out along each axis, starting at the
	 * block's own level.
	 */
	private boolean getBoneBlock(World world, BlockPos pos) {
		BlockPos[] boneBlockPos = new BlockPos[] {
				pos.func_177982_a(2, 0, 0),
				pos.func_177982_a(2, 1, 0),
				pos.func_177982_a(-2, 0, 0),
				pos.func_177982_a(-2, 1, 0),
				pos.func_177982_a(0, 0, 2),
				pos.func_177982_a(0, 1, 2),
				pos.func_177982_a(0, 0, -2),
				pos.func_177982_a(0, 1, -2),
		};
 
		for (BlockPos bp : boneBlockPos) {
			if (world.func_180495_p(bp).func_177230_c() != Blocks.field_189880_di) {
				return false;
			}
		}
		return true;
	}
	/**
	 * The pillar tops, two above the block, must alternate by axis: sea lanterns on the x pair and
	 * magma on the z pair, or the reverse. Any mixed arrangement fails.
	 */
	private boolean getSeaLanternMagma(World world, BlockPos pos) {
		boolean hasSeaLanterns = (
		world.func_180495_p(pos.func_177982_a(2, 2, 0)).func_177230_c()==Blocks.field_180398_cJ && world.func_180495_p(pos.func_177982_a(-2, 2, 0)).func_177230_c()==Blocks.field_180398_cJ
		&& world.func_180495_p(pos.func_177982_a(0, 2, 2)).func_177230_c()==Blocks.field_189877_df && world.func_180495_p(pos.func_177982_a(0, 2, -2)).func_177230_c()==Blocks.field_189877_df
		);
		boolean hasMagma = (
		world.func_180495_p(pos.func_177982_a(2, 2, 0)).func_177230_c()==Blocks.field_189877_df && world.func_180495_p(pos.func_177982_a(-2, 2, 0)).func_177230_c()==Blocks.field_189877_df
		&& world.func_180495_p(pos.func_177982_a(0, 2, 2)).func_177230_c()==Blocks.field_180398_cJ && world.func_180495_p(pos.func_177982_a(0, 2, -2)).func_177230_c()==Blocks.field_180398_cJ
		);
		return hasSeaLanterns || hasMagma;
	}
}
