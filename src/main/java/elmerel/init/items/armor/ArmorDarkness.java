/*
 * An armor piece whose armor and toughness values follow flags read from Event. Each query for its
 * own slot replaces super's two entries with one fixed amount, chosen by the first flag that
 * holds. Construction names and registers the item and adds it to ItemsInit.ITEMS, and dropped
 * copies are handled through createEntity. On the client, getArmorModel returns null for the four
 * armor slots unless func_82150_aj holds on the wearer.
 */
package elmerel.init.items.armor;

import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import elmerel.Main;
import elmerel.init.ItemsInit;
import elmerel.supporting.event.Event;
import elmerel.supporting.handler.IHasModel;

public class ArmorDarkness extends ItemArmor implements IHasModel {
	public ArmorDarkness(String name, ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot) {
		super(material, renderIndex, slot);
		
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(Main.CT_MOD);
		
		// The add runs on every construction, so a second instance built with the same name is
		// listed twice.
		ItemsInit.ITEMS.add(this);
	}
	
	@Override
	public void registerModels() {
		Main.proxy.registerItemRenderer(this, 0, "inventory");
	}
	
	@Override
	public boolean func_77636_d(ItemStack stack) {
		// Returns false for every stack, whatever its data.
		return false;
	}
	
    @Override
    public boolean hasCustomEntity(ItemStack stack) {
        // Returning true is what makes Forge call createEntity below when a stack of this item is
        // dropped into the world.
        return true;
    }
	
    // Makes the dropped item invulnerable; returning null keeps the original entity
    @Override
    public Entity createEntity(World world, Entity location, ItemStack itemstack) {
        location.func_184224_h(true);
        return null; 
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public ModelBiped getArmorModel(EntityLivingBase baseLiving, ItemStack stack, EntityEquipmentSlot armorSlot, ModelBiped _default) {
    	// For all four armor slots the result depends only on func_82150_aj: false returns null
    	// and leaves the default model to Forge, while true, or any other slot, asks the proxy for
    	// the model of func_82812_d().
    	if((armorSlot == EntityEquipmentSlot.HEAD || armorSlot == EntityEquipmentSlot.CHEST || armorSlot == EntityEquipmentSlot.LEGS || armorSlot == EntityEquipmentSlot.FEET) && !baseLiving.func_82150_aj()) {
    		return null;
    	} else return Main.proxy.getArmourModel(func_82812_d());
    }
    
    /**
     * Indexed by slot.func_188454_b(). A single UUID tags both the armor and the toughness
     * modifier of a slot, and ArmorLight uses these same four values.
     */
    private static final UUID[] ARMOR_MODIFIERS = new UUID[] { UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"), UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"), UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"), UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150") };

    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
        Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(slot, stack);
        // Any other slot gets super's map back unchanged.
        if (slot == field_77881_a) {
        	// The flags are tested in priority order: End dimension 15, no moon 1, moonrise 6,
        	// first half night 10, second half night 10, moonset 6. When no flag holds, or
        	// getTime_midnight() is true, super's values stay.
        	if(Event.getDimEnd()) {
        		// Both removeAll calls run before the puts, so super's entries for these two
        		// attribute names are dropped and exactly one modifier each is left. Operation 0
        		// adds the amount as a flat value.
        		multimap.removeAll(SharedMonsterAttributes.field_188791_g.func_111108_a());
                multimap.removeAll(SharedMonsterAttributes.field_189429_h.func_111108_a());
                multimap.put(SharedMonsterAttributes.field_188791_g.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[slot.func_188454_b()], "Armor modifier", 15, 0));
                multimap.put(SharedMonsterAttributes.field_189429_h.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[slot.func_188454_b()], "Armor toughness", 15, 0));
        	} else if(Event.getNoMoon()) {
        		multimap.removeAll(SharedMonsterAttributes.field_188791_g.func_111108_a());
                multimap.removeAll(SharedMonsterAttributes.field_189429_h.func_111108_a());
                multimap.put(SharedMonsterAttributes.field_188791_g.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[slot.func_188454_b()], "Armor modifier", 1, 0));
                multimap.put(SharedMonsterAttributes.field_189429_h.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[slot.func_188454_b()], "Armor toughness", 1, 0));
        	} else if(Event.getTime_moonrise()) {
        		multimap.removeAll(SharedMonsterAttributes.field_188791_g.func_111108_a());
                multimap.removeAll(SharedMonsterAttributes.field_189429_h.func_111108_a());
                multimap.put(SharedMonsterAttributes.field_188791_g.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[slot.func_188454_b()], "Armor modifier", 6, 0));
                multimap.put(SharedMonsterAttributes.field_189429_h.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[slot.func_188454_b()], "Armor toughness", 6, 0));
        	} else if(Event.getTime_half_night_1()) {
        		multimap.removeAll(SharedMonsterAttributes.field_188791_g.func_111108_a());
                multimap.removeAll(SharedMonsterAttributes.field_189429_h.func_111108_a());
                multimap.put(SharedMonsterAttributes.field_188791_g.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[slot.func_188454_b()], "Armor modifier", 10, 0));
                multimap.put(SharedMonsterAttributes.field_189429_h.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[slot.func_188454_b()], "Armor toughness", 10, 0));
        	} else if(!Event.getTime_midnight()) {
        		if(Event.getTime_half_night_2()) {
        			multimap.removeAll(SharedMonsterAttributes.field_188791_g.func_111108_a());
        			multimap.removeAll(SharedMonsterAttributes.field_189429_h.func_111108_a());
        			multimap.put(SharedMonsterAttributes.field_188791_g.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[slot.func_188454_b()], "Armor modifier", 10, 0));
        			multimap.put(SharedMonsterAttributes.field_189429_h.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[slot.func_188454_b()], "Armor toughness", 10, 0));
        		} else if(Event.getTime_moonset()) {
        			multimap.removeAll(SharedMonsterAttributes.field_188791_g.func_111108_a());
        			multimap.removeAll(SharedMonsterAttributes.field_189429_h.func_111108_a());
        			multimap.put(SharedMonsterAttributes.field_188791_g.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[slot.func_188454_b()], "Armor modifier", 6, 0));
        			multimap.put(SharedMonsterAttributes.field_189429_h.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[slot.func_188454_b()], "Armor toughness", 6, 0));
        		}
	    	}        	
        }
        // The map returned is the one super built, changed in place only for the item's own slot.
        return multimap;
    }
}
