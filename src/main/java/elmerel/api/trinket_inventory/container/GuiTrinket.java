package elmerel.api.trinket_inventory.container;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The trinket inventory screen. The empty trinket slots draw their sprites through
 * SlotTrinket.func_178171_c; there is no background texture.
 */
@SideOnly(Side.CLIENT)
public class GuiTrinket extends GuiContainer {

	public GuiTrinket(EntityPlayer player) {
		super(new ContainerTrinket(player));
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
	}
}
