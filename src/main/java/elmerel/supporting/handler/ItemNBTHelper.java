package elmerel.supporting.handler;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Reads and writes single values in a stack's tag. Getters return the default when the key is
 * missing; setters create the tag first.
 */
public final class ItemNBTHelper {

	public static NBTTagCompound getNBT(ItemStack stack) {
		if (!stack.func_77942_o()) {
			stack.func_77982_d(new NBTTagCompound());
		}
		return stack.func_77978_p();
	}

	private static boolean verifyExistence(ItemStack stack, String tag) {
		return !stack.func_190926_b() && stack.func_77942_o() && stack.func_77978_p().func_74764_b(tag);
	}

	public static void setBoolean(ItemStack stack, String tag, boolean b) {
		getNBT(stack).func_74757_a(tag, b);
	}

	public static boolean getBoolean(ItemStack stack, String tag, boolean defaultExpected) {
		return verifyExistence(stack, tag) ? getNBT(stack).func_74767_n(tag) : defaultExpected;
	}

	public static void setInt(ItemStack stack, String tag, int i) {
		getNBT(stack).func_74768_a(tag, i);
	}

	public static int getInt(ItemStack stack, String tag, int defaultExpected) {
		return verifyExistence(stack, tag) ? getNBT(stack).func_74762_e(tag) : defaultExpected;
	}

	public static void setFloat(ItemStack stack, String tag, float f) {
		getNBT(stack).func_74776_a(tag, f);
	}

	public static float getFloat(ItemStack stack, String tag, float defaultExpected) {
		return verifyExistence(stack, tag) ? getNBT(stack).func_74760_g(tag) : defaultExpected;
	}

	public static void setLong(ItemStack stack, String tag, long l) {
		getNBT(stack).func_74772_a(tag, l);
	}

	public static long getLong(ItemStack stack, String tag, long defaultExpected) {
		return verifyExistence(stack, tag) ? getNBT(stack).func_74763_f(tag) : defaultExpected;
	}

	/**
	 * True when every key of template is in target with an equal value. A null template matches
	 * any target; a null target matches only an empty template.
	 */
	public static boolean matchTag(@Nullable NBTTagCompound template, @Nullable NBTTagCompound target) {
		if (template == null) {
			return true;
		}
		for (String key : template.func_150296_c()) {
			if (target == null || !template.func_74781_a(key).equals(target.func_74781_a(key))) {
				return false;
			}
		}
		return true;
	}
}
