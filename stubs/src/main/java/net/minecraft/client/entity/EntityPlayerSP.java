// Stand-in for Minecraft 1.12.2's EntityPlayerSP: the client player with its movement keys.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MovementInput;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer {
    public MovementInput field_71158_b = new MovementInput();

    public EntityPlayerSP(World world) {
        super(world, "Player");
    }
}
