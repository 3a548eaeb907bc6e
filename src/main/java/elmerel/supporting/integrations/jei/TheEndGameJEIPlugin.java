/*
 * Registers the mod's two recipe types with JEI. registerCategories builds the alchemical pedestal
 * and explode categories. register then connects each recipe class to its wrapper factory and
 * category UID, adds the recipe lists from CraftAlchemicalPedestal and CraftExplodeItem, and names
 * the catalyst items shown for each category. It ends by attaching a translated info text to two
 * crystal items.
 */
package elmerel.supporting.integrations.jei;

import java.util.Arrays;

import javax.annotation.Nonnull;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;

import elmerel.init.BlocksInit;
import elmerel.init.crafts.alchemical_pedestal.AlchemicalPedestalRecipe;
import elmerel.init.crafts.alchemical_pedestal.CraftAlchemicalPedestal;
import elmerel.init.crafts.explode_item.CraftExplodeItem;
import elmerel.init.crafts.explode_item.ExplodeItemRecipe;

@JEIPlugin
public class TheEndGameJEIPlugin
implements IModPlugin {
	@Override
	public void registerCategories(IRecipeCategoryRegistration registry) {
		// Each category is matched to recipes only through its UID. The UIDs used in register must
		// equal the ones these instances return.
		registry.addRecipeCategories(new IRecipeCategory[]
				{new AlchemicalPedestalRecipeCategory(registry.getJeiHelpers().getGuiHelper()),
				 new ExplodeRecipeCategory(registry.getJeiHelpers().getGuiHelper()),
				});
	}

	@Override
	public void register(@Nonnull IModRegistry registry) {
		{
			// JEI builds one AlchemicalPedestalRecipeWrapper per AlchemicalPedestalRecipe and
			// places it in the category with this UID.
			registry.handleRecipes(
					AlchemicalPedestalRecipe.class,
					AlchemicalPedestalRecipeWrapper::new,
					AlchemicalPedestalRecipeCategory.UID
					);
			registry.addRecipes(CraftAlchemicalPedestal.recipes, AlchemicalPedestalRecipeCategory.UID);

			// Both the pedestal and the mystical jar are listed as catalysts, so looking up either
			// item opens this category.
			registry.addRecipeCatalyst(new ItemStack(BlocksInit.ALCHEMICAL_PEDESTAL), AlchemicalPedestalRecipeCategory.UID);

			registry.addRecipeCatalyst(new ItemStack(BlocksInit.MYSTICAL_JAR), AlchemicalPedestalRecipeCategory.UID);
		}

		{
			registry.handleRecipes(
					ExplodeItemRecipe.class,
					ExplodeRecipeWrapper::new,
					ExplodeRecipeCategory.UID
					);
			registry.addRecipes(CraftExplodeItem.recipes, ExplodeRecipeCategory.UID);
			registry.addRecipeCatalyst(new ItemStack(Blocks.field_150335_W), ExplodeRecipeCategory.UID);
			registry.addRecipeCatalyst(new ItemStack(Items.field_151144_bL, 1, 4), ExplodeRecipeCategory.UID);

			// The spawn egg gets an EntityTag compound with id "minecraft:creeper", so this
			// catalyst appears as a creeper egg.
			ItemStack creeperSpawnEgg = new ItemStack(Items.field_151063_bx, 1);

	        NBTTagCompound nbt = new NBTTagCompound();
	        NBTTagCompound entityTag = new NBTTagCompound();
	        entityTag.func_74778_a("id", "minecraft:creeper");
	        nbt.func_74782_a("EntityTag", entityTag);
	        creeperSpawnEgg.func_77982_d(nbt);

			registry.addRecipeCatalyst(creeperSpawnEgg, ExplodeRecipeCategory.UID);
		}

		// Items are looked up by registry name, such as "elmerel:crystal_darkness". The info
		// text is translated once, here, in the language active at registration.
		registry.addIngredientInfo(
								Arrays.asList(
					                new ItemStack(Item.func_111206_d(new ResourceLocation("elmerel", "crystal_darkness").toString())),
					                new ItemStack(Item.func_111206_d(new ResourceLocation("elmerel", "crystal_light").toString()))
				                  ),
					            VanillaTypes.ITEM, I18n.func_74837_a("jei.info.teg_1"));
	}
}
