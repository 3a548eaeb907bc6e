package elmerel.init.blocks.nether_star;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;

import elmerel.supporting.ConfigHandler;

/**
 * Holds the craft state for NetherStarBlock. s is stored under "start"; time counts server ticks
 * while s is 1.
 */
public class TileNetherStarBlock extends TileEntity implements ITickable{
	private int s = 0;
	private int time = 0;
	public int getS() {
		return s;
	}

	public int getTime() {
		return time;
	}

	public int setS(int value) {
		s=value;
		return s;
	}

	public int setTime(int newTime) {
		time = newTime;
		return time;
	}

	@Override
	public void func_73660_a() {
		// Counts only on the server while a craft is running. NetherStarBlock resets both values
		// to 0.
		if (ConfigHandler.craftAlchemicalPedestal && !field_145850_b.field_72995_K && getS() == 1 && getS() == 1) {
			setTime(getTime() + 1);
		}
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		nbt.func_74768_a("start", s);
		nbt.func_74768_a("time", time);
		return super.func_189515_b(nbt);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		// Absent keys read as 0, leaving the block idle.
		s = nbt.func_74762_e("start");
		time = nbt.func_74762_e("time");
		super.func_145839_a(nbt);
	}
}
