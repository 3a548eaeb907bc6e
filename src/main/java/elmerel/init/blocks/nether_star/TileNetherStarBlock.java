/*
 * Stores the two craft counters that NetherStarBlock reads and resets. It advances the tick count
 * on each server tick during a craft and saves both counters to NBT, so a craft in progress
 * survives a reload.
 */
package elmerel.init.blocks.nether_star;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;

import elmerel.supporting.ConfigHandler;

/**
 * Holds the craft state for NetherStarBlock. started is stored under "start"; time counts server
 * ticks while started is 1.
 */
public class TileNetherStarBlock extends TileEntity implements ITickable{
	private int started = 0;
	private int time = 0;
	public int getStarted() {
		return started;
	}

	public int getTime() {
		return time;
	}

	public int setStarted(int value) {
		started=value;
		return started;
	}

	public int setTime(int newTime) {
		time = newTime;
		return time;
	}

	@Override
	public void func_73660_a() {
		// Counts only on the server, only while the flag is on and started is 1, so turning the
		// flag off pauses the count.
		if (ConfigHandler.craftAlchemicalPedestal && !field_145850_b.field_72995_K && getStarted() == 1) {
			setTime(getTime() + 1);
		}
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		nbt.func_74768_a("start", started);
		nbt.func_74768_a("time", time);
		return super.func_189515_b(nbt);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		started = nbt.func_74762_e("start");
		time = nbt.func_74762_e("time");
		super.func_145839_a(nbt);
	}
}
