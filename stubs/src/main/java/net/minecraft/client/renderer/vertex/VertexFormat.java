// Stand-in for Minecraft 1.12.2's VertexFormat: a vertex layout; nothing is uploaded.
package net.minecraft.client.renderer.vertex;

public class VertexFormat {
}
