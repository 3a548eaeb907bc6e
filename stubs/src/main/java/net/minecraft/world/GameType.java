// Stand-in for Minecraft 1.12.2's net.minecraft.world.GameType: a game mode and the player capabilities it gives.
package net.minecraft.world;

import net.minecraft.entity.player.PlayerCapabilities;

public enum GameType {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;

	public void func_77147_a(PlayerCapabilities caps) {
		caps.field_75101_c = caps.field_75102_a = this == CREATIVE || this == SPECTATOR;
		caps.field_75098_d = caps.isCreativeMode = this == CREATIVE;
		caps.field_75099_e = this == SURVIVAL || this == CREATIVE;
		caps.field_75100_b = this == SPECTATOR || caps.field_75100_b && caps.field_75101_c;
	}
}
