// Stand-in for Minecraft 1.12.2's RenderArrow: an arrow renderer that binds the arrow's texture and draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.projectile.EntityArrow;

public abstract class RenderArrow<T extends EntityArrow> extends Render<T> {
    public RenderArrow(RenderManager renderManager) {
        super(renderManager);
    }

    @Override
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        func_180548_c(entity);
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }
}
