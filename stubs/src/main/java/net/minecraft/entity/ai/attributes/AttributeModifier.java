// Stand-in for Minecraft 1.12.2's net.minecraft.entity.ai.attributes.AttributeModifier: an amount added (0), scaled from the base (1) or multiplied (2).
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

/**
 * Unlike Minecraft, which rejects an empty name or an operation outside 0 to 2, this stub checks
 * neither.
 */
public class AttributeModifier {
	private final UUID id;
	private final String name;
	private final double amount;
	private final int operation;

	public AttributeModifier(String name, double amount, int operation) { this(UUID.randomUUID(), name, amount, operation); }

	public AttributeModifier(UUID id, String name, double amount, int operation) {
		this.id = id;
		this.name = name;
		this.amount = amount;
		this.operation = operation;
	}

	public UUID func_111167_a() { return id; }
	public String func_111166_b() { return name; }
	public int func_111169_c() { return operation; }
	public double func_111164_d() { return amount; }

	public String toString() { return "AttributeModifier{amount=" + amount + ", operation=" + operation + ", name='" + name + "', id=" + id + "}"; }
}
