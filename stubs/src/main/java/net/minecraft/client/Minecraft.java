// Stand-in for Minecraft 1.12.2's net.minecraft.client.Minecraft: the client game with its player, world and scheduled tasks (`tick()` runs a client tick); drawing does nothing.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public EntityPlayerSP field_71439_g;
    public WorldClient field_71441_e;
    public boolean field_71415_G = true;
    public GuiScreen field_71462_r;
    public final FontRenderer field_71466_p = new FontRenderer();
    private final TextureManager textureManager = new TextureManager();
    private final TextureMap textureMap = new TextureMap();
    private final RenderItem renderItem = new RenderItem();
    private final RenderManager renderManager = new RenderManager(textureManager, renderItem);
    private final BlockRendererDispatcher blockRenderer = new BlockRendererDispatcher();
    private final List<Runnable> scheduledTasks = new ArrayList<>();

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public static boolean func_71379_u() {
        return true;
    }

    public TextureMap func_147117_R() {
        return textureMap;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    public RenderItem func_175599_af() {
        return renderItem;
    }

    public RenderManager func_175598_ae() {
        return renderManager;
    }

    public BlockRendererDispatcher func_175602_ab() {
        return blockRenderer;
    }

    public void func_147108_a(GuiScreen screen) {
        field_71462_r = screen;
        field_71415_G = screen == null;
        if (screen != null) screen.func_146280_a(this, 854, 480);
    }

    // Work handed over from another thread (a message handler's) waits for the next client tick.
    public void func_152344_a(Runnable task) {
        scheduledTasks.add(task);
    }

    // Stand-in entry point: one client tick (the scheduled tasks, then the client world).
    public void tick() {
        while (!scheduledTasks.isEmpty()) scheduledTasks.remove(0).run();
        if (field_71441_e != null) field_71441_e.tick();
    }
}
