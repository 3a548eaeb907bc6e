// Stand-in for Forge 14.23's ClientRegistry: binds tile renderers and keeps the registered key bindings.
package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry {
    public static final List<KeyBinding> KEY_BINDINGS = new ArrayList<>();

    public static <T extends TileEntity> void bindTileEntitySpecialRenderer(Class<T> tileClass, TileEntitySpecialRenderer<? super T> renderer) {
        TileEntityRendererDispatcher.field_147556_a.field_147559_m.put(tileClass, renderer);
        renderer.func_147497_a(TileEntityRendererDispatcher.field_147556_a);
    }

    /**
     * Forge appends it to the game settings' key bindings; here only KEY_BINDINGS gets it.
     */
    public static void registerKeyBinding(KeyBinding key) {
        KEY_BINDINGS.add(key);
    }
}
