// Stand-in for Minecraft 1.12.2's net.minecraft.block.material.Material: block materials.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material(false, false, true);
	public static final Material field_151577_b = new Material(true, false, false);
	public static final Material field_151578_c = new Material(true, false, false);
	public static final Material field_151575_d = new Material(true, false, false);
	public static final Material field_151576_e = new Material(true, false, false).requiresTool();
	public static final Material field_151573_f = new Material(true, false, false).requiresTool();
	public static final Material field_151574_g = new Material(true, false, false).requiresTool();
	public static final Material field_151586_h = new Material(false, true, true);
	public static final Material field_151587_i = new Material(false, true, true);
	public static final Material field_151585_k = new Material(false, false, false);
	public static final Material field_151595_p = new Material(true, false, false);
	public static final Material field_151592_s = new Material(true, false, false);
	public static final Material field_151588_w = new Material(true, false, false);
	public static final Material field_151590_u = new Material(false, false, false);
	public static final Material field_151594_q = new Material(false, false, false);
	public static final Material field_76233_E = new Material(true, false, false);
	private final boolean solid, liquid, replaceable;
	private boolean toolRequired;

	/**
	 * The real constructor takes a map colour and gets solidity, liquidity and replaceability from
	 * subclasses and setters; this stub keeps no map colour.
	 */
	public Material(boolean solid, boolean liquid, boolean replaceable) {
		this.solid = solid;
		this.liquid = liquid;
		this.replaceable = replaceable;
	}

	private Material requiresTool() {
		toolRequired = true;
		return this;
	}

	public boolean func_76229_l() { return !toolRequired; }
	public boolean func_76220_a() { return solid; }
	public boolean func_76230_c() { return solid; }
	public boolean func_76224_d() { return liquid; }
	public boolean func_76222_j() { return replaceable; }
}
