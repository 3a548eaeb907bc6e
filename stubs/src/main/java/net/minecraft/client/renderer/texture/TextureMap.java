// Stand-in for Minecraft 1.12.2's TextureMap: the block atlas, recording the sprites registered to it.
package net.minecraft.client.renderer.texture;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.common.MinecraftForge;

public class TextureMap {
    public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");
    public final Map<String, TextureAtlasSprite> mapRegisteredSprites = new LinkedHashMap<>();
    private final TextureAtlasSprite missing = new TextureAtlasSprite("missingno");

    public TextureAtlasSprite func_174942_a(ResourceLocation location) {
        return mapRegisteredSprites.computeIfAbsent(location.toString(), TextureAtlasSprite::new);
    }

    public TextureAtlasSprite func_110572_b(String name) {
        return mapRegisteredSprites.getOrDefault(name, missing);
    }

    /**
     * This posts only the Pre event; the game also stitches the sprites and then posts the Post
     * event.
     */
    public void stitch() {
        MinecraftForge.EVENT_BUS.post(new TextureStitchEvent.Pre(this));
    }
}
