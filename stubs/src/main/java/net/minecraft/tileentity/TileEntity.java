// Stand-in for Minecraft 1.12.2's net.minecraft.tileentity.TileEntity: data kept at a block position (world/pos under MCP and SRG names, kept equal).
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public abstract class TileEntity implements ICapabilityProvider {
	private static final Map<Class<? extends TileEntity>, ResourceLocation> IDS = new HashMap<>();

	protected World field_145850_b;
	protected World world;
	protected BlockPos field_174879_c = BlockPos.field_177992_a;
	protected BlockPos pos = BlockPos.field_177992_a;
	protected boolean field_145846_f;

	public static void register(ResourceLocation id, Class<? extends TileEntity> clazz) {
		IDS.put(clazz, id);
	}

	@Nullable
	public static ResourceLocation func_190559_a(Class<? extends TileEntity> clazz) { return IDS.get(clazz); }

	public World func_145831_w() { return field_145850_b; }
	public World getWorld() { return field_145850_b; }
	public void func_145834_a(World w) { field_145850_b = world = w; }
	public BlockPos func_174877_v() { return field_174879_c; }
	public BlockPos getPos() { return field_174879_c; }
	public void func_174878_a(BlockPos p) { field_174879_c = pos = p.func_185334_h(); }

	public void func_145839_a(NBTTagCompound nbt) {
		func_174878_a(new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z")));
	}

	/**
	 * Writes no id for an unregistered class, where the game throws a RuntimeException.
	 */
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		ResourceLocation id = IDS.get(getClass());
		if (id != null) nbt.func_74778_a("id", id.toString());
		nbt.func_74768_a("x", field_174879_c.func_177958_n());
		nbt.func_74768_a("y", field_174879_c.func_177956_o());
		nbt.func_74768_a("z", field_174879_c.func_177952_p());
		return nbt;
	}

	/**
	 * Only marks the chunk; the game also updates comparator output next to the block.
	 */
	public void func_70296_d() {
		if (field_145850_b != null) field_145850_b.func_175646_b(field_174879_c, this);
	}

	public boolean func_145837_r() { return field_145846_f; }
	public void func_145843_s() { field_145846_f = true; }
	public void func_145829_t() { field_145846_f = false; }

	@Nullable
	public SPacketUpdateTileEntity func_189518_D_() { return null; }
	/**
	 * Goes through func_189515_b, so subclass overrides add their data; the game's default writes
	 * only id and position.
	 */
	public NBTTagCompound func_189517_E_() { return func_189515_b(new NBTTagCompound()); }
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {}

	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
		return oldState.func_177230_c() != newState.func_177230_c();
	}

	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) { return false; }

	@Nullable
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) { return null; }
}
