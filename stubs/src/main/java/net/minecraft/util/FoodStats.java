// Stand-in for Minecraft 1.12.2's net.minecraft.util.FoodStats: a player's food level and saturation.
package net.minecraft.util;

import net.minecraft.nbt.NBTTagCompound;

/**
 * Unlike the game's class, this one has no exhaustion, tick timer or hunger damage.
 */
public class FoodStats {
	private int foodLevel = 20;
	private float saturation = 5.0F;

	public void func_75122_a(int food, float saturationModifier) {
		foodLevel = Math.min(food + foodLevel, 20);
		saturation = Math.min(saturation + food * saturationModifier * 2.0F, foodLevel);
	}

	public int func_75116_a() { return foodLevel; }
	public boolean func_75121_c() { return foodLevel < 20; }

	public void func_75112_a(NBTTagCompound nbt) {
		if (nbt.func_74764_b("foodLevel")) {
			foodLevel = nbt.func_74762_e("foodLevel");
			saturation = nbt.func_74760_g("foodSaturationLevel");
		}
	}

	public void func_75117_b(NBTTagCompound nbt) {
		nbt.func_74768_a("foodLevel", foodLevel);
		nbt.func_74776_a("foodSaturationLevel", saturation);
	}
}
