// Stand-in for Minecraft 1.12.2's net.minecraft.util.text.translation.I18n: translation through the lang files (LanguageMap).
package net.minecraft.util.text.translation;

public class I18n {
	public static String func_74838_a(String key) { return LanguageMap.getInstance().func_74805_b(key); }

	public static String func_74837_a(String key, Object... args) { return LanguageMap.getInstance().func_74803_a(key, args); }
}
