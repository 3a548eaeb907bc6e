/*
 * An armor piece that adds a knockback modifier next to super's modifiers for its own slot and
 * gives the helmet and the boots one extra tooltip line each. Construction passes 18000 to
 * func_77656_e, names and registers the item and adds it to ItemsInit.ITEMS. Dropped copies go
 * through createEntity, as in the other armor classes.
 */
package elmerel.init.items.armor;

import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

import elmerel.Main;
import elmerel.init.ItemsInit;
import elmerel.supporting.handler.IHasModel;

public class ArmorEternity extends ItemArmor implements IHasModel {
	public ArmorEternity(String name, ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot) {
		super(material, renderIndex, slot);
		
		this.func_77655_b(name);
        this.setRegistryName(name);
        this.func_77637_a(Main.CT_MOD);
        // The constructor passes the fixed value 18000 to func_77656_e for every piece built with
        // this class.
        this.func_77656_e(18000);
        
        ItemsInit.ITEMS.add(this);
	}
	
	@Override
	public void registerModels() {
		Main.proxy.registerItemRenderer(this, 0, "inventory");
	}
	
	@Override
	public boolean func_77636_d(ItemStack stack) {
		return false;
	}
	
    @Override
    public boolean hasCustomEntity(ItemStack stack) {
        return true;
    }
	
    // Makes the dropped item invulnerable; returning null keeps the original entity
    @Override
    public Entity createEntity(World world, Entity location, ItemStack stack) {
        location.func_184224_h(true);
        return null; 
    }
    
    @Override
	public void func_77624_a(ItemStack stack, @Nullable World world, List<String> list, ITooltipFlag tooltip) { 	
    	// The items are compared by identity, so only the ARMOR_ETERNITY_HELMET and
    	// ARMOR_ETERNITY_BOOTS instances get a line, and every other piece adds none.
    	if(stack.func_77973_b() == ItemsInit.ARMOR_ETERNITY_HELMET) {
    		// Concatenating the boolean false puts the literal text "false" after the translated
    		// title; the boots line does the same with the number 0.
    		list.add(I18n.func_74837_a("title.armor_eternity_helmet") + " " + false);
    	}
    	
    	if(stack.func_77973_b() == ItemsInit.ARMOR_ETERNITY_BOOTS) {
    		list.add(I18n.func_74837_a("title.armor_eternity_boots") + " " + 0);
    	}
	}

    // Indexed by slot.func_188454_b(): one fixed UUID per slot, so the game can remove the modifier again.
    private static final UUID[] KNOCKBACK_MODIFIERS = new UUID[] { UUID.fromString("9E5C8B3E-5F42-43E9-B6C0-EFC004042424"), UUID.fromString("F51D4B9E-3FE4-477D-8F1B-2969E19ACD0E"), UUID.fromString("29482D5E-034D-4DA5-ABB6-7874F18F9CBB"), UUID.fromString("253ECF81-EB2F-4688-94F3-83B7BC344179") };

    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
        Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(slot, stack);

        if (slot == field_77881_a) {
        	// No removeAll runs here, so this entry sits next to super's entries. The amount is
        	// field_77879_b / 20.0, e.g. 3 gives 0.15, and the slot's string form becomes part of
        	// the modifier name.
        	multimap.put(SharedMonsterAttributes.field_111266_c.func_111108_a(), new AttributeModifier(KNOCKBACK_MODIFIERS[slot.func_188454_b()], "Knockback modifier " + slot, field_77879_b / 20.0, 0));
        }
        return multimap;
    }
}
