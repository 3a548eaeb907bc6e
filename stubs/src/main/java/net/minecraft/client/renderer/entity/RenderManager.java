// Stand-in for Minecraft 1.12.2's RenderManager: the entity renderers, built from the factories given to RenderingRegistry.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class RenderManager {
    public final TextureManager field_78724_e;
    private final Map<Class<? extends Entity>, Render<? extends Entity>> renderers = new HashMap<>();

    public RenderManager(TextureManager textureManager, RenderItem itemRenderer) {
        this.field_78724_e = textureManager;
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> Render<T> func_78713_a(Entity entity) {
        for (Class<?> c = entity.getClass(); c != Entity.class && c != null; c = c.getSuperclass()) {
            Class<? extends Entity> key = (Class<? extends Entity>) c;
            Render<? extends Entity> render = renderers.get(key);
            // This stub builds each factory's renderer on its first lookup; the game builds all of
            // them when the manager is made.
            if (render == null && RenderingRegistry.FACTORIES.containsKey(key)) {
                render = RenderingRegistry.FACTORIES.get(key).createRenderFor(this);
                renderers.put(key, render);
            }
            if (render != null) return (Render<T>) render;
        }
        return null;
    }
}
