// Stand-in for Minecraft 1.12.2's net.minecraft.entity.SharedMonsterAttributes: the common attributes and modifier NBT.
package net.minecraft.entity;

import java.util.UUID;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Follow range, movement speed, flying speed and luck, which Minecraft declares here, are missing,
 * and reading a modifier never yields null, whereas Minecraft returns null for a modifier it
 * rejects.
 */
public class SharedMonsterAttributes {
	public static final IAttribute field_111267_a = new RangedAttribute(null, "generic.maxHealth", 20.0D, 0.0D, 1024.0D);
	public static final IAttribute field_111266_c = new RangedAttribute(null, "generic.knockbackResistance", 0.0D, 0.0D, 1.0D);
	public static final IAttribute field_111264_e = new RangedAttribute(null, "generic.attackDamage", 2.0D, 0.0D, 2048.0D);
	public static final IAttribute field_188790_f = new RangedAttribute(null, "generic.attackSpeed", 4.0D, 0.0D, 1024.0D);
	public static final IAttribute field_188791_g = new RangedAttribute(null, "generic.armor", 0.0D, 0.0D, 30.0D);
	public static final IAttribute field_189429_h = new RangedAttribute(null, "generic.armorToughness", 0.0D, 0.0D, 20.0D);

	public static NBTTagCompound func_111262_a(AttributeModifier modifier) {
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74778_a("Name", modifier.func_111166_b());
		nbt.func_74780_a("Amount", modifier.func_111164_d());
		nbt.func_74768_a("Operation", modifier.func_111169_c());
		nbt.func_74772_a("UUIDMost", modifier.func_111167_a().getMostSignificantBits());
		nbt.func_74772_a("UUIDLeast", modifier.func_111167_a().getLeastSignificantBits());
		return nbt;
	}

	public static AttributeModifier func_111259_a(NBTTagCompound nbt) {
		UUID id = new UUID(nbt.func_74763_f("UUIDMost"), nbt.func_74763_f("UUIDLeast"));
		return new AttributeModifier(id, nbt.func_74779_i("Name"), nbt.func_74769_h("Amount"), nbt.func_74762_e("Operation"));
	}
}
