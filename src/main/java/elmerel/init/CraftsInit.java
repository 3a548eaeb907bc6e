/*
 * Registers the mod's crafting content in one pass. init() first runs the pedestal and explosion
 * recipe setups, then adds shaped recipes, shapeless recipes and furnace recipes through Forge's
 * GameRegistry and the vanilla FurnaceRecipes table. Every table recipe gets its own name under
 * elmerel:recipes/ and no group. Many recipes feed each other: smelting turns asterium and otrium
 * dust into clots, and clots become ingots, plates and compressed crystals, while rings are built
 * from earlier rings. Items and blocks are read from ItemsInit and BlocksInit when init() runs, so
 * those fields must already hold their objects by then.
 */
package elmerel.init;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.PotionTypes;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.crafting.IngredientNBT;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.registry.GameRegistry;

import elmerel.init.crafts.alchemical_pedestal.CraftAlchemicalPedestal;
import elmerel.init.crafts.explode_item.CraftExplodeItem;
import elmerel.supporting.handler.ItemNBTHelper;

import vazkii.patchouli.common.item.PatchouliItems;

@Mod.EventBusSubscriber
public class CraftsInit
{
	/**
	 * Calls each recipe setup once, in sequence; the three registration methods below are public
	 * and can also be run on their own.
	 */
	public static void init()
	{
		CraftAlchemicalPedestal.init();
		CraftExplodeItem.init();
		craftRegShaped();
		craftRegShapeless();
		craftRegSmelting();
	}
	
	
	/**
	 * Each recipe name sits under elmerel:recipes/ and must stay unique. The null group keeps
	 * the recipe out of any recipe book group. In each pattern, every row must have the same
	 * length, and every symbol must be mapped in the pairs that follow.
	 */
	public static void craftRegShaped()
	{
		// The pattern is mirrored top to bottom, so one craft uses two each of #, l, $ and d plus
		// one * in the centre: nine items for one soul shard.
		GameRegistry.addShapedRecipe(new ResourceLocation("elmerel", "recipes/" + "cr_shaped_teg_1"), null, new ItemStack(ItemsInit.SOUL_SHARD)
				,"#l$","d*d","$l#",'d',ItemsInit.CRYSTAL_DARKNESS,'l',ItemsInit.CRYSTAL_LIGHT,'*',Items.field_151156_bN,'#',Items.field_151065_br,'$',Items.field_151075_bm);
		
		// Nine of one item make one NETHER_STAR_BLOCK, and cr_shapeless_teg_1 further down turns
		// the block back into nine, so the two recipes are an exact round trip.
		GameRegistry.addShapedRecipe(new ResourceLocation("elmerel", "recipes/" + "cr_shaped_teg_2"), null, new ItemStack(BlocksInit.NETHER_STAR_BLOCK)
				,"***","***","***",'*',Items.field_151156_bN);
		
		// The count of 4 makes each craft give four UNSTABLE_DUST. The ItemStack given for '1'
		// carries damage value 5, which ties that slot to that one variant of the item.
		GameRegistry.addShapedRecipe(new ResourceLocation("elmerel", "recipes/" + "cr_shaped_teg_3"), null, new ItemStack(ItemsInit.UNSTABLE_DUST,4)
				,"1#1",".*.","0#0",'1',new ItemStack(Items.field_151100_aR,1,5),'#',Items.field_151065_br,'.',Items.field_151137_ax,'*',ItemsInit.SOUL_SHARD,'0',Items.field_185161_cS);
		
		GameRegistry.addShapedRecipe(new ResourceLocation("elmerel", "recipes/" + "cr_shaped_teg_4"), null, new ItemStack(ItemsInit.UNSTABLE_SOUL_CRYSTAL,1)
				,"***","***","***",'*',ItemsInit.SOUL_SHARD);
		
		// Five crystals in a plus shape with a clot in each of the four corners make one
		// compressed crystal; the next recipe is the light counterpart using asterium clots.
		GameRegistry.addShapedRecipe(new ResourceLocation("elmerel", "recipes/" + "cr_shaped_teg_5"), null, new ItemStack(ItemsInit.CRYSTAL_DARKNESS_COMMPRESSED,1)
				,"#*#","***","#*#",'*',ItemsInit.CRYSTAL_DARKNESS,'#',ItemsInit.CLOT_OTRIUM);
		
		GameRegistry.addShapedRecipe(new ResourceLocation("elmerel", "recipes/" + "cr_shaped_teg_6"), null, new ItemStack(ItemsInit.CRYSTAL_LIGHT_COMMPRESSED,1)
				,"#*#","***","#*#",'*',ItemsInit.CRYSTAL_LIGHT,'#',ItemsInit.CLOT_ASTERIUM);
		
		GameRegistry.addShapedRecipe(new ResourceLocation("elmerel", "recipes/" + "cr_shaped_teg_7"), null, new ItemStack(ItemsInit.MIRROR_VESSEL,1)
				,"bhb",".p.","o*o",'*',ItemsInit.CRYSTAL_DARKNESS_COMMPRESSED,'h',Blocks.field_150477_bB,'.',Items.field_151073_bk,'p',new ItemStack(Blocks.field_150397_co,1,11),
				'o',Blocks.field_150343_Z,'b',Items.field_185157_bK);
		
		GameRegistry.addShapedRecipe(new ResourceLocation("elmerel", "recipes/" + "cr_shaped_teg_8"), null, new ItemStack(ItemsInit.RING,1)
				,".-.","-*-",".-.",'-',Items.field_151043_k,'.',Items.field_151074_bl,'*',Items.field_151065_br);
		
		// The p slot takes an IngredientNBT, which also compares NBT, so it only accepts a bottle
		// whose tag holds the potion type that PotionUtils writes there. The empty braces create
		// an anonymous subclass of it.
		GameRegistry.addShapedRecipe(new ResourceLocation("elmerel", "recipes/" + "cr_shaped_teg_9_1"), null, new ItemStack(ItemsInit.RING_WATER_SPEED,1)
				,"^f.","/0*",".p^",'0',ItemsInit.RING,'p',new IngredientNBT(PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn, 1), PotionTypes.field_185245_q)) {},
				'f',Items.field_151059_bz,'^',Items.field_151102_aT,'.',Items.field_151075_bm,'/',Items.field_179562_cC,'*',Items.field_179563_cD);
		
		// Uses the same frame as the water ring and differs only in the middle row and its side
		// ingredient; both recipes use up a plain RING from cr_shaped_teg_8.
		GameRegistry.addShapedRecipe(new ResourceLocation("elmerel", "recipes/" + "cr_shaped_teg_9_2"), null, new ItemStack(ItemsInit.RING_LAVA_SPEED,1)
				,"^f.","*0*",".p^",'0',ItemsInit.RING,'p',new IngredientNBT(PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn, 1), PotionTypes.field_185245_q)) {},
				'f',Items.field_151059_bz,'^',Items.field_151102_aT,'.',Items.field_151075_bm,'*',Items.field_151064_bs);
		
		GameRegistry.addShapedRecipe(new ResourceLocation("elmerel", "recipes/" + "cr_shaped_teg_10"), null, new ItemStack(ItemsInit.MIRFIRIS_SEED,1)
				,"*N*","SOS","M#M",'*',Items.field_151065_br,'N',Items.field_151075_bm,'S',Items.field_151102_aT,'O',new ItemStack(Items.field_151144_bL,1,1),
				'M',Items.field_151060_bw,'#',Items.field_151014_N);	
		
		GameRegistry.addShapedRecipe(new ResourceLocation("elmerel", "recipes/" + "cr_shaped_teg_11"), null, new ItemStack(ItemsInit.RING_MAGNETIC,1)
				,"RML","IoI","GIG",'R',Blocks.field_150451_bX,'M',ItemsInit.CRYSTAL_DARKNESS_COMMPRESSED,'L',Blocks.field_150368_y,'I',Blocks.field_150339_S,'o',ItemsInit.RING,
				'G',Blocks.field_150340_R);	
		
		// Needs one ring from each of the two recipes above, so a RING and then both speed rings
		// have to be crafted first.
		GameRegistry.addShapedRecipe(new ResourceLocation("elmerel", "recipes/" + "cr_shaped_teg_12"), null, new ItemStack(ItemsInit.RING_OPPOSITES,1)
				,"#*#","wol","#*#",'w',ItemsInit.RING_WATER_SPEED,'l',ItemsInit.RING_LAVA_SPEED,
				'o',Items.field_151123_aH,'*',ItemsInit.UNSTABLE_DUST,'#',Items.field_151065_br);	
		
		GameRegistry.addShapedRecipe(new ResourceLocation("elmerel", "recipes/" + "cr_shaped_teg_13"), null, new ItemStack(ItemsInit.UPGRADE_BASIC,1)
				,"ROr","OdO","rOR",'O',Blocks.field_150343_Z,'r',Items.field_151137_ax,'d',ItemsInit.CRYSTAL_DARKNESS,'R',Blocks.field_150451_bX);	
		
		// A pattern one column wide and three rows tall has no fixed column, so it matches in any
		// of the three columns of the grid.
		GameRegistry.addShapedRecipe(new ResourceLocation("elmerel", "recipes/" + "cr_shaped_teg_14_1"), null, new ItemStack(ItemsInit.UPGRADE_ARMOR,1)
				,"a","b","d",'b',ItemsInit.UPGRADE_BASIC
				,'a',Items.field_151163_ad
				,'d',Items.field_151045_i);	
		
		GameRegistry.addShapedRecipe(new ResourceLocation("elmerel", "recipes/" + "cr_shaped_teg_15_1"), null, new ItemStack(ItemsInit.INGOT_ASTERIUM,1)
				,"###","#i#","###",'#',ItemsInit.CLOT_ASTERIUM
				,'i',Items.field_151042_j);
		
		GameRegistry.addShapedRecipe(new ResourceLocation("elmerel", "recipes/" + "cr_shaped_teg_15_2"), null, new ItemStack(ItemsInit.INGOT_OTRIUM,1)
				,"###","#i#","###",'#',ItemsInit.CLOT_OTRIUM
				,'i',Items.field_151042_j);
		
		GameRegistry.addShapedRecipe(new ResourceLocation("elmerel", "recipes/" + "cr_shaped_teg_16"), null, new ItemStack(ItemsInit.MAGIC_FEATHER,1)
				,"*##","#c#","##*",'#',Items.field_151008_G
				,'*',Items.field_151007_F
				,'c',ItemsInit.CRYSTAL_LIGHT_COMMPRESSED);
		
		// Four ingots make one plate. A 2x2 pattern fits any 2x2 area of the table and also the
		// player's own 2x2 crafting grid.
		GameRegistry.addShapedRecipe(new ResourceLocation("elmerel", "recipes/" + "cr_shaped_teg_17_1"), null, new ItemStack(ItemsInit.PLATE_ASTERIUM,1)
				,"##","##",'#',ItemsInit.INGOT_ASTERIUM);
		GameRegistry.addShapedRecipe(new ResourceLocation("elmerel", "recipes/" + "cr_shaped_teg_17_2"), null, new ItemStack(ItemsInit.PLATE_OTRIUM,1)
				,"##","##",'#',ItemsInit.INGOT_OTRIUM);
		
		// The result stack is built and tagged before registration because that stack becomes the
		// recipe output; each craft gives two warp ink whose active flag is false.
		ItemStack warp_ink = new ItemStack(ItemsInit.WARP_INK, 2);
		ItemNBTHelper.setBoolean(warp_ink, "active", false);
		GameRegistry.addShapedRecipe(new ResourceLocation("elmerel", "recipes/" + "cr_shaped_teg_18"), null, warp_ink
				,"ipi","*b*","^i^",
				'i',new ItemStack(Items.field_151100_aR,1,0)
				,'p',new ItemStack(Items.field_151100_aR,1,5)
				,'*',Items.field_151079_bi
				,'b',Items.field_151069_bo
				,'^',Items.field_151114_aO);
		
		GameRegistry.addShapedRecipe(new ResourceLocation("elmerel", "recipes/" + "cr_shaped_teg_19"), null, new ItemStack(ItemsInit.WARP_SCROLL)
				,"m*","^f",'m',Items.field_151148_bJ
				,'*',Items.field_151061_bv
				,'^',ItemsInit.UNSTABLE_DUST
				,'f',Items.field_151008_G);
		
		// Eight dust around a soul shard make one crystal. Soul shards come from cr_shaped_teg_1,
		// which uses up crystals, so these recipes and that one depend on each other.
		GameRegistry.addShapedRecipe(new ResourceLocation("elmerel", "recipes/" + "cr_shaped_teg_20_1"), null, new ItemStack(ItemsInit.CRYSTAL_LIGHT)
				,"###","#i#","###",'#',ItemsInit.DUST_ASTERIUM
				,'i',ItemsInit.SOUL_SHARD);
		GameRegistry.addShapedRecipe(new ResourceLocation("elmerel", "recipes/" + "cr_shaped_teg_20_2"), null, new ItemStack(ItemsInit.CRYSTAL_DARKNESS)
				,"###","#i#","###",'#',ItemsInit.DUST_OTRIUM
				,'i',ItemsInit.SOUL_SHARD);
		
		
		
	}
	
	
	
	
	public static void craftRegShapeless()
	{
		GameRegistry.addShapelessRecipe(new ResourceLocation("elmerel", "recipes/" + "cr_shapeless_teg_1"), null, new ItemStack(Items.field_151156_bN,9)
				,Ingredient.func_193369_a(new ItemStack(BlocksInit.NETHER_STAR_BLOCK)));
		
		// The patchouli:book tag picks which book the shared Patchouli item opens. The id must
		// match the book registered as elmerel:spiritual_diary.
		ItemStack book_manual = new ItemStack(PatchouliItems.book, 1);
    	NBTTagCompound nbt_book = new NBTTagCompound();
    	nbt_book.func_74778_a("patchouli:book", "elmerel:spiritual_diary");
    	// Attaches the compound as the stack's tag; this has to happen before the stack is passed
    	// below as the recipe output.
    	book_manual.func_77982_d(nbt_book);
		// These ingredients are plain Ingredient instances, which match item and metadata without
		// comparing NBT, so warp ink is accepted whatever its active flag holds.
		GameRegistry.addShapelessRecipe(new ResourceLocation("elmerel", "recipes/" + "cr_shapeless_teg_2"), null, book_manual
				,Ingredient.func_193369_a(new ItemStack(ItemsInit.WARP_INK))
				,Ingredient.func_193369_a(new ItemStack(ItemsInit.CHARMORIA_FRUIT))
				,Ingredient.func_193369_a(new ItemStack(BlocksInit.GLAXION_PLANT))
				,Ingredient.func_193369_a(new ItemStack(Items.field_151099_bA)));
		
	}
	
	
	
	public static void craftRegSmelting()
	{
		// Each call smelts one dust into one clot and awards 0.8 experience. The clots then feed
		// the ingot and compressed crystal recipes above.
		FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(ItemsInit.DUST_ASTERIUM), new ItemStack(ItemsInit.CLOT_ASTERIUM), 0.8f);
		FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(ItemsInit.DUST_OTRIUM), new ItemStack(ItemsInit.CLOT_OTRIUM), 0.8f);
	}
	
}
