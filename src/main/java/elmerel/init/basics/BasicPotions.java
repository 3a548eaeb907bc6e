package elmerel.init.basics;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The name becomes "effect." + name and the registry name is name. The status icon is the cell at
 * (x, y) of the icon texture, or of the vanilla inventory texture when icon is null.
 */
public class BasicPotions extends Potion
{
	private final ResourceLocation icon;

	public BasicPotions(String name, boolean isBadPotion, int colour, int x, int y, @Nullable ResourceLocation icon)
	{
		super(isBadPotion, colour);
		this.func_76390_b("effect." + name);
		this.setRegistryName(name);
		this.func_76399_b(x, y);
		this.icon = icon;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public boolean func_76400_d()
	{
		// Asked right before the icon is drawn, so binding here makes the draw read this texture.
		if (this.icon != null)
		{
			Minecraft.func_71410_x().func_110434_K().func_110577_a(this.icon);
		}
		return true;
	}
}
