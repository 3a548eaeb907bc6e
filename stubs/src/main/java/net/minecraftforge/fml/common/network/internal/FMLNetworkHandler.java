// Stand-in for Forge 14.23's FMLNetworkHandler: opens a mod GUI - the server container for the server player, and the client screen for the client player of this process.
package net.minecraftforge.fml.common.network.internal;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class FMLNetworkHandler {
	private static int windowId;

	public static void openGui(EntityPlayer player, Object mod, int modGuiId, World world, int x, int y, int z) {
		IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
		if (handler == null) throw new IllegalArgumentException("No GUI handler registered for " + mod);
		if (!world.field_72995_K) {
			Object container = handler.getServerGuiElement(modGuiId, player, world, x, y, z);
			if (container == null) return;
			windowId = windowId % 100 + 1;
			((Container) container).field_75152_c = windowId;
			player.field_71070_bA = (Container) container;
		}
		Minecraft mc = Minecraft.func_71410_x();
		EntityPlayer client = mc.field_71439_g;
		if (client != null && mc.field_71441_e != null) {
			Object gui = handler.getClientGuiElement(modGuiId, client, mc.field_71441_e, x, y, z);
			if (gui != null) mc.func_147108_a((GuiScreen) gui);
		}
	}
}
