// Stand-in for Minecraft 1.12.2's TileEntityRendererDispatcher: the tile renderers by tile class.
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.tileentity.TileEntity;

public class TileEntityRendererDispatcher {
    public static final TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();
    public final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer<? extends TileEntity>> field_147559_m = new HashMap<>();
    public TextureManager field_147553_e = Minecraft.func_71410_x().func_110434_K();

    @SuppressWarnings("unchecked")
    public <T extends TileEntity> TileEntitySpecialRenderer<T> func_147547_b(TileEntity te) {
        // This walks up the class chain without caching the result; the game stores the renderer
        // it finds under the class asked for.
        for (Class<?> c = te.getClass(); c != TileEntity.class && c != null; c = c.getSuperclass()) {
            TileEntitySpecialRenderer<? extends TileEntity> r = field_147559_m.get(c);
            if (r != null) return (TileEntitySpecialRenderer<T>) r;
        }
        return null;
    }

    public void render(TileEntity te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
        TileEntitySpecialRenderer<TileEntity> r = func_147547_b(te);
        if (r != null) r.func_192841_a(te, x, y, z, partialTicks, destroyStage, alpha);
    }
}
