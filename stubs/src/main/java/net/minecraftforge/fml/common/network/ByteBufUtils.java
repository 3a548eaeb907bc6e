// Stand-in for Forge 14.23's ByteBufUtils: item stacks written to and read from a message's bytes (here as the stack's NBT, each tag after its type id).
package net.minecraftforge.fml.common.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTPrimitive;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;

public class ByteBufUtils {
	/**
	 * Forge writes an item id, count, damage and tag, so the bytes written here do not match
	 * Forge's format.
	 */
	public static void writeItemStack(ByteBuf to, ItemStack stack) {
		to.writeBoolean(!stack.func_190926_b());
		if (!stack.func_190926_b()) write(to, stack.func_77955_b(new NBTTagCompound()));
	}

	public static ItemStack readItemStack(ByteBuf from) {
		return from.readBoolean() ? new ItemStack((NBTTagCompound) read(from)) : ItemStack.field_190927_a;
	}

	private static void write(ByteBuf to, NBTBase tag) {
		byte type = tag.func_74732_a();
		to.writeByte(type);
		if (type == 1) to.writeByte(((NBTPrimitive) tag).func_150290_f());
		else if (type == 2) to.writeShort(((NBTPrimitive) tag).func_150289_e());
		else if (type == 3) to.writeInt(((NBTPrimitive) tag).func_150287_d());
		else if (type == 4) to.writeLong(((NBTPrimitive) tag).func_150291_c());
		else if (type == 5) to.writeFloat(((NBTPrimitive) tag).func_150288_h());
		else if (type == 6) to.writeDouble(((NBTPrimitive) tag).func_150286_g());
		else if (type == 8) writeString(to, ((NBTTagString) tag).func_150285_a_());
		else if (type == 9) {
			to.writeInt(((NBTTagList) tag).func_74745_c());
			for (NBTBase t : (NBTTagList) tag) write(to, t);
		} else {
			// A tag type not handled above lands in this branch and fails the cast, while Forge
			// can write every tag type.
			NBTTagCompound c = (NBTTagCompound) tag;
			to.writeInt(c.func_150296_c().size());
			for (String key : c.func_150296_c()) {
				writeString(to, key);
				write(to, c.func_74781_a(key));
			}
		}
	}

	private static NBTBase read(ByteBuf from) {
		byte type = from.readByte();
		if (type == 1) return new NBTPrimitive(type, from.readByte());
		if (type == 2) return new NBTPrimitive(type, from.readShort());
		if (type == 3) return new NBTPrimitive(type, from.readInt());
		if (type == 4) return new NBTPrimitive(type, from.readLong());
		if (type == 5) return new NBTPrimitive(type, from.readFloat());
		if (type == 6) return new NBTPrimitive(type, from.readDouble());
		if (type == 8) return new NBTTagString(readString(from));
		if (type == 9) {
			NBTTagList list = new NBTTagList();
			for (int n = from.readInt(); n > 0; n--) list.func_74742_a(read(from));
			return list;
		}
		NBTTagCompound c = new NBTTagCompound();
		for (int n = from.readInt(); n > 0; n--) c.func_74782_a(readString(from), read(from));
		return c;
	}

	private static void writeString(ByteBuf to, String s) {
		byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
		to.writeInt(bytes.length);
		to.writeBytes(bytes);
	}

	private static String readString(ByteBuf from) {
		byte[] bytes = new byte[from.readInt()];
		from.readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}
}
