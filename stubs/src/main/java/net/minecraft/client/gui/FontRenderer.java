// Stand-in for Minecraft 1.12.2's FontRenderer: text drawing that draws nothing and answers the width of a 6-pixel font.
package net.minecraft.client.gui;

public class FontRenderer {
    public int func_175063_a(String text, float x, float y, int color) {
        return (int) x + (text == null ? 0 : text.length() * 6);
    }
}
