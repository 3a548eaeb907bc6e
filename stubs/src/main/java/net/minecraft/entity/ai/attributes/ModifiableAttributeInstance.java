// Stand-in for Minecraft 1.12.2's net.minecraft.entity.ai.attributes.ModifiableAttributeInstance: the base value of one attribute of an entity;
// its value adds the modifiers of the stacks the entity holds and wears, as they are when asked.
package net.minecraft.entity.ai.attributes;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;

public class ModifiableAttributeInstance implements IAttributeInstance {
	private final IAttribute attribute;
	private final EntityLivingBase owner;
	private double baseValue;

	public ModifiableAttributeInstance(IAttribute attribute, EntityLivingBase owner) {
		this.attribute = attribute;
		this.owner = owner;
		this.baseValue = attribute.func_111110_b();
	}

	public double func_111125_b() { return baseValue; }
	public void func_111128_a(double baseValue) { this.baseValue = baseValue; }

	public double func_111126_e() {
		List<AttributeModifier> all = new ArrayList<>();
		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values())
			if (!owner.func_184582_a(slot).func_190926_b()) all.addAll(owner.func_184582_a(slot).func_111283_C(slot).get(attribute.func_111108_a()));
		double value = baseValue;
		for (AttributeModifier m : all) if (m.func_111169_c() == 0) value += m.func_111164_d();
		double result = value;
		for (AttributeModifier m : all) if (m.func_111169_c() == 1) result += value * m.func_111164_d();
		for (AttributeModifier m : all) if (m.func_111169_c() == 2) result *= 1.0D + m.func_111164_d();
		return attribute.func_111109_a(result);
	}
}
