// Stand-in for Minecraft 1.12.2's KeyBinding: a key binding pressed through onTick (func_74507_a) by key code.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {
    private static final List<KeyBinding> KEYBINDS = new ArrayList<>();
    private final String description;
    private final int keyCode;
    private int pressTime;

    public KeyBinding(String description, int keyCode, String category) {
        this.description = description;
        this.keyCode = keyCode;
        KEYBINDS.add(this);
    }

    public static void func_74507_a(int keyCode) {
        // Presses each binding with this code, even 0; the game presses one.
        for (KeyBinding k : KEYBINDS) if (k.keyCode == keyCode) k.pressTime++;
    }

    public boolean func_151468_f() {
        if (pressTime == 0) return false;
        pressTime--;
        return true;
    }
}
