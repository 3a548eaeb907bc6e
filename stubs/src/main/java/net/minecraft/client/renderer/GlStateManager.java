// Stand-in for Minecraft 1.12.2's GlStateManager: GL state calls that do nothing but keep the matrix and attribute stack depths.
package net.minecraft.client.renderer;

public class GlStateManager {
    /**
     * These depth counters exist only in this stub; the real push and pop methods pass the calls
     * to OpenGL and count nothing.
     */
    public static int matrixDepth, attribDepth;

    public static void func_179094_E() { matrixDepth++; }
    public static void func_179121_F() { matrixDepth--; }
    public static void func_179123_a() { attribDepth++; }
    public static void func_179099_b() { attribDepth--; }
    /**
     * This and every call below do nothing here.
     */
    public static void func_179109_b(float x, float y, float z) { }
    public static void func_179137_b(double x, double y, double z) { }
    public static void func_179152_a(float x, float y, float z) { }
    public static void func_179139_a(double x, double y, double z) { }
    public static void func_179114_b(float angle, float x, float y, float z) { }
    public static void func_179131_c(float r, float g, float b, float a) { }
    public static void func_179091_B() { }
    public static void func_179101_C() { }
    public static void func_179142_g() { }
    public static void func_179119_h() { }
    public static void func_187431_e(int color) { }
    public static void func_187417_n() { }
    public static void func_179147_l() { }
    public static void func_179084_k() { }
    public static void func_179141_d() { }
    public static void func_179118_c() { }
    public static void func_179103_j(int mode) { }
}
