/*
 * A base item that names itself, registers itself and sets its creative tab when constructed. It
 * also keeps a fixed set of ItemsInit items from harm when they are dropped. hasCustomEntity and
 * createEntity both call isInvulnerableDrop for this check.
 */
package elmerel.init.basics;

import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import elmerel.Main;
import elmerel.init.ItemsInit;
import elmerel.supporting.handler.IHasModel;

public class BasicItems extends Item implements IHasModel {

	public BasicItems(String name, int maxStack) {

		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77625_d(maxStack);
		this.func_77637_a(Main.CT_MOD);
		// Each instance, including every subclass instance, adds itself to ItemsInit.ITEMS during
		// construction.
		ItemsInit.ITEMS.add(this);

	}

	@Override
	public void registerModels() {

		Main.proxy.registerItemRenderer(this, 0, "inventory");

	}
	
	@Override
	public boolean hasCustomEntity(ItemStack stack) {
		
		if(this.isInvulnerableDrop(stack)) {
			return true;
		}
		return false;
	}
	
	@Override
	public Entity createEntity(World world, Entity location, ItemStack stack) {

		
		if(this.isInvulnerableDrop(stack)) {
			// The flag is set on the existing dropped entity through func_184224_h. Returning null
			// means no replacement entity is created.
			location.func_184224_h(true);
		}
		return null;
	}
	
	public boolean isInvulnerableDrop(ItemStack stack) {
		// The stack's item is compared by identity against nine ItemsInit entries. Any other item
		// returns false.
		if (stack.func_77973_b() == ItemsInit.SOUL_SHARD || stack.func_77973_b() == ItemsInit.UNSTABLE_SOUL_CRYSTAL || stack.func_77973_b() == ItemsInit.SOUL_CRYSTAL || stack.func_77973_b() == ItemsInit.CRYSTAL_LIGHT || stack.func_77973_b() == ItemsInit.CRYSTAL_LIGHT_COMMPRESSED || stack.func_77973_b() == ItemsInit.CRYSTAL_DARKNESS || stack.func_77973_b() == ItemsInit.CRYSTAL_DARKNESS_COMMPRESSED || stack.func_77973_b() == ItemsInit.CRYSTAL_CORE_DL || stack.func_77973_b() == ItemsInit.UNSTABLE_DUST) {
			return true; }
		return false;
	}

}
