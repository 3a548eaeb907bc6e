// Stand-in for Minecraft 1.12.2's net.minecraft.util.math.MathHelper: math helpers.
package net.minecraft.util.math;

import java.util.Random;

public class MathHelper {
	/**
	 * Exact Math.sin; the game's version reads a lookup table, so values differ slightly.
	 */
	public static float func_76126_a(float f) { return (float) Math.sin(f); }
	public static int func_76128_c(double d) { return (int) Math.floor(d); }
	public static int func_76141_d(float f) { return (int) Math.floor(f); }
	public static int func_76123_f(double d) { return (int) Math.ceil(d); }
	public static int func_76131_a(int v, int min, int max) { return v < min ? min : v > max ? max : v; }
	public static float func_76131_a(float v, float min, float max) { return v < min ? min : v > max ? max : v; }
	public static int func_76136_a(Random r, int min, int max) { return min >= max ? min : r.nextInt(max - min + 1) + min; }
	public static int func_180183_b(float r, float g, float b) {
		return (func_76141_d(r * 255.0F) << 16) | (func_76141_d(g * 255.0F) << 8) | func_76141_d(b * 255.0F);
	}
}
