// Stand-in for Minecraft 1.12.2's MovementInput: the client player's movement keys, set by the game loop or a test.
package net.minecraft.util;

public class MovementInput {
    public boolean field_78901_c;
}
