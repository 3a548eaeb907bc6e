/*
 * Registers the trinket inventory's empty-slot icons with the client texture atlas so they are
 * stitched in along with the other textures. One static handler, found through the automatic
 * client-side event bus subscription, builds every sprite location from a shared prefix plus a
 * slot suffix.
 */
package elmerel.supporting;

import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
@Mod.EventBusSubscriber(modid = "elmerel", value = Side.CLIENT)
public class RegCustomTexture {
    /**
     * Shared prefix of every slot sprite location; appending a suffix such as "ring" gives
     * "elmerel:othes/gui/trinket_inventory/slots/empty_slot_ring".
     */
    public static String trinketTextureBaseSlot = "elmerel:othes/gui/trinket_inventory/slots/empty_slot_";

    @SubscribeEvent
    public static void pre(TextureStitchEvent.Pre e) {
        TextureMap map = e.getMap();

        map.func_174942_a(new ResourceLocation(trinketTextureBaseSlot+"amulet"));
        map.func_174942_a(new ResourceLocation(trinketTextureBaseSlot+"shoulder_pad_r"));
        map.func_174942_a(new ResourceLocation(trinketTextureBaseSlot+"shoulder_pad_l"));
        map.func_174942_a(new ResourceLocation(trinketTextureBaseSlot+"bracer_r"));
        map.func_174942_a(new ResourceLocation(trinketTextureBaseSlot+"bracer_l"));
        map.func_174942_a(new ResourceLocation(trinketTextureBaseSlot+"ring"));
        map.func_174942_a(new ResourceLocation(trinketTextureBaseSlot+"belt"));
        map.func_174942_a(new ResourceLocation(trinketTextureBaseSlot+"charm_health"));
        map.func_174942_a(new ResourceLocation(trinketTextureBaseSlot+"charm_armor"));
        map.func_174942_a(new ResourceLocation(trinketTextureBaseSlot+"charm_strength"));
    }
}
