// Stand-in for Minecraft 1.12.2's net.minecraft.util.ITickable: something ticked each game tick (update / func_73660_a).
package net.minecraft.util;

public interface ITickable {
	default void func_73660_a() { update(); }

	default void update() { func_73660_a(); }
}
