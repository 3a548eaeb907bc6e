package elmerel.init.entitys.render;

import net.minecraft.client.renderer.entity.RenderArrow;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import elmerel.init.entitys.EntityArrowLight;

@SideOnly(Side.CLIENT)
public class RenderArrowLight extends RenderArrow<EntityArrowLight> {
	/**
	 * The texture lives under the "elmerel" domain, so the file must be at
	 * textures/entitys/arrow_light.png in that mod's assets.
	 */
	public static final ResourceLocation TEXTURES = new ResourceLocation("elmerel",
        "textures/entitys/arrow_light.png");
	
	public RenderArrowLight(RenderManager manager) {
        super(manager);
    }

    protected ResourceLocation func_110775_a(EntityArrowLight entity) {
        return TEXTURES;
    }
}
