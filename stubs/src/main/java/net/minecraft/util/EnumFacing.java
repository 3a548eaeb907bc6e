// Stand-in for Minecraft 1.12.2's net.minecraft.util.EnumFacing: the six directions.
package net.minecraft.util;

import java.util.Random;

public enum EnumFacing {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	private final int dx, dy, dz;

	EnumFacing(int dx, int dy, int dz) {
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
	}

	public int func_82601_c() { return dx; }
	public int func_96559_d() { return dy; }
	public int func_82599_e() { return dz; }
	public static EnumFacing func_176741_a(Random r) { return values()[r.nextInt(6)]; }
}
