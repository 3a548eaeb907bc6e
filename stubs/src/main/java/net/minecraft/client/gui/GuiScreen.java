// Stand-in for Minecraft 1.12.2's GuiScreen: a screen whose drawing does nothing; the shift and control keys can be set.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiScreen {
    public static boolean shiftDown, ctrlDown;

    public Minecraft field_146297_k;
    public int field_146294_l, field_146295_m;

    public static boolean func_175283_s() {
        return shiftDown;
    }

    public static boolean func_146271_m() {
        return ctrlDown;
    }

    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146294_l = width;
        field_146295_m = height;
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
    }
}
