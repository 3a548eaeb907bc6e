// Stand-in for Minecraft 1.12.2's net.minecraft.util.math.Vec3d: double vector.
package net.minecraft.util.math;

public class Vec3d {
	public static final Vec3d field_186680_a = new Vec3d(0, 0, 0);
	public final double field_72450_a, field_72448_b, field_72449_c;
	public final double x, y, z;

	/**
	 * Keeps -0.0, which the game's constructor turns into 0.0.
	 */
	public Vec3d(double x, double y, double z) {
		this.field_72450_a = this.x = x;
		this.field_72448_b = this.y = y;
		this.field_72449_c = this.z = z;
	}

	public Vec3d(Vec3i v) { this(v.func_177958_n(), v.func_177956_o(), v.func_177952_p()); }

	public Vec3d func_72441_c(double dx, double dy, double dz) { return new Vec3d(x + dx, y + dy, z + dz); }
	public double func_72433_c() { return Math.sqrt(x * x + y * y + z * z); }
	public Vec3d func_72432_b() {
		double l = func_72433_c();
		return l < 1.0E-4D ? field_186680_a : new Vec3d(x / l, y / l, z / l);
	}
	public double func_72436_e(Vec3d v) {
		double dx = v.x - x, dy = v.y - y, dz = v.z - z;
		return dx * dx + dy * dy + dz * dz;
	}
	public double func_72438_d(Vec3d v) { return Math.sqrt(func_72436_e(v)); }

	@Override
	public boolean equals(Object o) {
		// Uses ==, where the game's class uses Double.compare, so NaN never matches here.
		return o instanceof Vec3d && ((Vec3d) o).x == x && ((Vec3d) o).y == y && ((Vec3d) o).z == z;
	}

	@Override
	public int hashCode() { return Double.hashCode(x) * 961 + Double.hashCode(y) * 31 + Double.hashCode(z); }

	@Override
	public String toString() { return "(" + x + ", " + y + ", " + z + ")"; }
}
