// Stand-in for Minecraft 1.12.2's KeyBinding: a key binding whose press is set through setKeyBindState/onTick by key code.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {
    private static final List<KeyBinding> KEYBINDS = new ArrayList<>();
    private final String description;
    private final int keyCode;
    private boolean pressed;
    private int pressTime;

    public KeyBinding(String description, int keyCode, String category) {
        this.description = description;
        this.keyCode = keyCode;
        KEYBINDS.add(this);
    }

    public static void func_74507_a(int keyCode) {
        for (KeyBinding k : KEYBINDS) if (k.keyCode == keyCode) k.pressTime++;
    }

    public static void func_74510_a(int keyCode, boolean pressed) {
        for (KeyBinding k : KEYBINDS) if (k.keyCode == keyCode) k.pressed = pressed;
    }

    public boolean func_151468_f() {
        if (pressTime == 0) return false;
        pressTime--;
        return true;
    }

    public boolean func_151470_d() {
        return pressed;
    }

    public String func_151464_g() {
        return description;
    }
}
