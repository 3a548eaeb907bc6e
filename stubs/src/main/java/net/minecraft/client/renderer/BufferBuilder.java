// Stand-in for Minecraft 1.12.2's BufferBuilder: counts the vertices it is given and draws nothing.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class BufferBuilder {
    private int vertexCount;
    private boolean drawing;

    public void func_181668_a(int mode, VertexFormat format) {
        if (drawing) throw new IllegalStateException("Already building!");
        drawing = true;
        vertexCount = 0;
    }

    public void func_178977_d() {
        if (!drawing) throw new IllegalStateException("Not building!");
        drawing = false;
    }

    public int func_178989_h() {
        return vertexCount;
    }

    /**
     * These ignore their arguments, while the real methods write them into the vertex buffer.
     */
    public BufferBuilder func_181662_b(double x, double y, double z) { return this; }
    public BufferBuilder func_187315_a(double u, double v) { return this; }
    public BufferBuilder func_181669_b(int r, int g, int b, int a) { return this; }

    public void func_181675_d() {
        vertexCount++;
    }
}
