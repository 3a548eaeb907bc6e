// Stand-in for Forge 14.23's BlockEvent: events about a block at a position (harvest drops, break).
package net.minecraftforge.event.world;

import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class BlockEvent extends Event {
	private final World world;
	private final BlockPos pos;
	private final IBlockState state;

	public BlockEvent(World world, BlockPos pos, IBlockState state) {
		this.world = world;
		this.pos = pos;
		this.state = state;
	}

	public World getWorld() {
		return world;
	}

	public BlockPos getPos() {
		return pos;
	}

	public IBlockState getState() {
		return state;
	}

	public static class HarvestDropsEvent extends BlockEvent {
		private final List<ItemStack> drops;
		private final boolean isSilkTouching;
		private final float dropChance;
		private final EntityPlayer harvester;

		/**
		 * Unlike Forge's event, which keeps the fortune level and offers getFortuneLevel and
		 * isSilkTouching, this stub drops fortuneLevel and has no getter for either.
		 */
		public HarvestDropsEvent(World world, BlockPos pos, IBlockState state, int fortuneLevel, float dropChance, List<ItemStack> drops, EntityPlayer harvester, boolean isSilkTouching) {
			super(world, pos, state);
			this.dropChance = dropChance;
			this.drops = drops;
			this.harvester = harvester;
			this.isSilkTouching = isSilkTouching;
		}

		public List<ItemStack> getDrops() {
			return drops;
		}

		public float getDropChance() {
			return dropChance;
		}

		public EntityPlayer getHarvester() {
			return harvester;
		}
	}
}
