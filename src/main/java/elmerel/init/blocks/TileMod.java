/*
 * A base tile entity that sends one pair of hooks, writePacketNBT and readPacketNBT, through both
 * saving and network sync. Subclasses override the hooks. The save tag, the update tag and the
 * update packet all carry what writePacketNBT writes. Loading and packet receipt both read it back
 * through readPacketNBT.
 */
package elmerel.init.blocks;

import javax.annotation.Nonnull;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileMod extends TileEntity {

	public boolean shouldRefresh(World world, BlockPos pos, @Nonnull IBlockState oldState, @Nonnull IBlockState newState) {
		// The tile entity is replaced only when the block itself changes. A state change within
		// the same block keeps it.
		return oldState.func_177230_c() != newState.func_177230_c();
	}

	@Override
	@Nonnull
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		NBTTagCompound ret = super.func_189515_b(nbt);
		this.writePacketNBT(ret);
		return ret;
	}

	@Override
	@Nonnull
	public final NBTTagCompound func_189517_E_() {
		// The update tag is the full save output, so it holds the superclass fields as well as the
		// hook data.
		return this.func_189515_b(new NBTTagCompound());
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);

		this.readPacketNBT(nbt);
	}

	public void writePacketNBT(NBTTagCompound cmp) {
		// NO-OP
	}

	public void readPacketNBT(NBTTagCompound cmp) {
		// NO-OP
	}

	@Override
	public final SPacketUpdateTileEntity func_189518_D_() {
		NBTTagCompound tag = new NBTTagCompound();
		writePacketNBT(tag);
		// The packet tag holds only the hook data, not the fields that super.func_189515_b writes.
		return new SPacketUpdateTileEntity(this.field_174879_c, -132, tag);
	}

	@Override
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet) {
		super.onDataPacket(net, packet);
		this.readPacketNBT(packet.func_148857_g());
	}

}
