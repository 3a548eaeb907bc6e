/*
 * Draws an EntityIceEnvy as the item stack from its getStack(), scaled by two at the render
 * position. When the entity's field_70160_al flag is set, that position is pushed forward by its
 * three motion fields times partialTicks. func_76986_a saves state, then translates, scales and
 * applies doRenderTransformations. It binds the block/item atlas, renders the stack, restores
 * state and then calls super. The itemRenderer handed to the constructor is kept for the
 * renderer's lifetime and used for every draw.
 */
package elmerel.init.entitys.render;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import elmerel.init.entitys.EntityIceEnvy;

@SideOnly(Side.CLIENT)
public class RenderIceEnvy extends Render<EntityIceEnvy>
{
    private final RenderItem itemRenderer;

    public RenderIceEnvy(RenderManager renderManager, RenderItem itemRendererIn) {
        super(renderManager);
        this.itemRenderer = itemRendererIn;
        this.field_76989_e = 0.15F;
        this.field_76987_f = 0.75F;
    }

    public void func_76986_a(EntityIceEnvy entity, double x, double y, double z, float entityYaw, float partialTicks) {
        GlStateManager.func_179094_E();
        double posX = x;
        double posY = y;
        double posZ = z;

        // The motion offset is added only when field_70160_al holds; e.g. x=1.0, field_70159_w=0.4
        // and partialTicks=0.5 give posX=1.2, otherwise posX stays 1.0.
        if (entity.field_70160_al)
        {
            posX = x + entity.field_70159_w * partialTicks;
            posY = y + entity.field_70181_x * partialTicks;
            posZ = z + entity.field_70179_y * partialTicks;
        }

        GlStateManager.func_179109_b((float)posX, (float)posY, (float)posZ);
        GlStateManager.func_179139_a(2D, 2D, 2D);
        GlStateManager.func_179091_B();
        this.doRenderTransformations(entity, partialTicks);
        this.func_110776_a(TextureMap.field_110575_b);

        // field_188301_f is read both before and after the stack render, so the two calls made
        // here are only undone below when they were made.
        if (this.field_188301_f)
        {
            GlStateManager.func_179142_g();
            GlStateManager.func_187431_e(this.func_188298_c(entity));
        }

        // The stack is drawn with the GROUND transform, after the translation, scaling and
        // rotations set above.
        this.itemRenderer.func_181564_a(entity.getStack(), ItemCameraTransforms.TransformType.GROUND);

        if (this.field_188301_f)
        {
            GlStateManager.func_187417_n();
            GlStateManager.func_179119_h();
        }

        GlStateManager.func_179101_C();
        GlStateManager.func_179121_F();
        // super runs after the state has been restored on the previous line, so it gets the
        // untouched x, y and z.
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    protected void doRenderTransformations(EntityIceEnvy entity, float partialTicks) {
    	// Interpolates from field_70126_B to field_70177_z by partialTicks and subtracts 90; e.g.
    	// 10 and 30 at 0.5 give 20 - 90 = -70, about (0,1,0). The next line does the same with the
    	// other pair, minus 45, about (0,0,1).
    	GlStateManager.func_179114_b(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks - 90.0F, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179114_b(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks - 45.0F, 0.0F, 0.0F, 1.0F);
        GlStateManager.func_179137_b(-0.5, -0.45, -0.135);
    }

    protected ResourceLocation func_110775_a(EntityIceEnvy entity) {
        // Returns the same atlas location that func_76986_a binds before drawing.
        return TextureMap.field_110575_b;
    }
}
