// Stand-in for Minecraft 1.12.2's TextureAtlasSprite: a named sprite covering the whole atlas.
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite {
    private final String name;

    protected TextureAtlasSprite(String name) {
        this.name = name;
    }

    public float func_94209_e() { return 0.0F; }
    public float func_94212_f() { return 1.0F; }
    public float func_94206_g() { return 0.0F; }
    public float func_94210_h() { return 1.0F; }
}
