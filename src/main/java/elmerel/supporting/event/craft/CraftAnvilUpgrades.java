/*
 * Builds anvil results for three mod-specific combinations: armor upgrades, a sword enchantment
 * and bow repair. onAnvilUpdate tests each pattern against the left and right inputs, works on a
 * copy so the input stacks themselves are not modified, and sets the output and level cost. The
 * armor path keeps a running upgrade count in the item's NBT and then rewrites the armor and
 * toughness attribute modifiers from that count.
 */
package elmerel.supporting.event.craft;

import javax.annotation.Nonnull;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import elmerel.init.EnchantmentsInit;
import elmerel.init.ItemsInit;
import elmerel.init.items.weapon.bow.BowLight;
import elmerel.supporting.handler.ItemNBTHelper;

public class CraftAnvilUpgrades extends Item {
    @SubscribeEvent
    public void onAnvilUpdate(AnvilUpdateEvent e) {
        ItemStack left = e.getLeft();
        ItemStack right = e.getRight();

        // The whole stack of upgrade items on the left counts at once: with 4 upgrades the copy's
        // count rises by 4 and the cost is 4 levels. The right side must be a single armor piece.
        if (!isEmptyItem(left) && left.func_77973_b() == ItemsInit.UPGRADE_ARMOR
                && !isEmptyItem(right) && right.func_190916_E() == 1
                && right.func_77973_b() instanceof ItemArmor) {
            ItemStack stack = right.func_77946_l();

            // The count has to be written before setArmorModifiers, which reads it back from the
            // same stack.
            addUpgradeItemArmor(stack, left.func_190916_E());
            setArmorModifiers(stack,((ItemArmor)right.func_77973_b()).field_77881_a);

            e.setCost(left.func_190916_E());
            e.setOutput(stack);
        }

        // Needs exactly one unenchanted sword on the left and exactly three soul shards on the
        // right; the cost is a fixed 30 levels.
        if (!isEmptyItem(left) && left.func_77973_b() instanceof ItemSword && !left.func_77948_v() && left.func_190916_E() == 1
                && !isEmptyItem(right) && right.func_77973_b() == ItemsInit.SOUL_SHARD && right.func_190916_E() == 3){
            // The copy keeps the input's damage and name; only the enchantment is added.
            ItemStack stack = left.func_77946_l();

            stack.func_77966_a(EnchantmentsInit.TOUCH_ABYSS, 1);
            e.setCost(30);
            e.setOutput(stack);
        }

        // Each compressed light crystal repairs 15 points of bow damage
        if (!isEmptyItem(left) && left.func_77973_b() instanceof BowLight && left.func_77952_i() != 0 && left.func_190916_E() == 1
                && !isEmptyItem(right) && right.func_77973_b() == ItemsInit.CRYSTAL_LIGHT_COMMPRESSED){
            ItemStack stack = left.func_77946_l();

            // Example: damage 40 with 2 crystals becomes 10, costing 6 levels at 3 per crystal.
            stack.func_77964_b(left.func_77952_i() - right.func_190916_E()  * 15);
            e.setCost(3 * right.func_190916_E());
            e.setOutput(stack);
        }
    }

    private boolean isEmptyItem(@Nonnull ItemStack stack) {
        return stack.func_190926_b();
    }

    private int getUpgradeItemArmor(ItemStack stack) {
        return ItemNBTHelper.getInt(stack, "up_armor_count", 0);
    }

    private void addUpgradeItemArmor(ItemStack stack, int count) {
        ItemNBTHelper.setInt(stack, "up_armor_count", getUpgradeItemArmor(stack) + count);
    }

    private void setArmorModifiers(ItemStack stack, EntityEquipmentSlot slot) {
        // Ten upgrades add one full point to each attribute; the int is cast before dividing, so 5
        // upgrades give 0.5 extra armor and 0.5 extra toughness.
        double countUI = (double) getUpgradeItemArmor(stack) / 10;

        if (stack.func_77973_b() instanceof ItemArmor) {
            ItemArmor armor = (ItemArmor) stack.func_77973_b();
            ItemArmor.ArmorMaterial material = armor.func_82812_d();

            // Reads the tag compound directly, so it relies on the upgrade count having been
            // stored on this stack just before.
            if (!stack.func_77978_p().func_74764_b("AttributeModifiers"))
                stack.func_77978_p().func_74782_a("AttributeModifiers", new NBTTagList());

            // Type 10 asks for a list of compound tags, the form each attribute modifier entry
            // takes.
            NBTTagList list = stack.func_77978_p().func_150295_c("AttributeModifiers", 10);
            // Operation 0 adds the amount; the material's base armor for the slot and its base
            // toughness are included because modifiers stored in this tag take the place of the
            // item's default ones.
            NBTTagCompound nbt_1 = SharedMonsterAttributes.func_111262_a(
                    new AttributeModifier("Armor modifier", (material.func_78044_b(slot) + countUI), 0));
            NBTTagCompound nbt_2 = SharedMonsterAttributes.func_111262_a(
                    new AttributeModifier("Armor toughness", (material.func_189416_e() + countUI), 0));

            nbt_1.func_74778_a("AttributeName", SharedMonsterAttributes.field_188791_g.func_111108_a());
            nbt_2.func_74778_a("AttributeName", SharedMonsterAttributes.field_189429_h.func_111108_a());

            // The caller passes the armor's own slot, so the modifiers are tied to that slot and
            // apply only while the piece is worn there.
            if (slot == armor.field_77881_a){
                nbt_1.func_74778_a("Slot", slot.func_188450_d());
                nbt_2.func_74778_a("Slot", slot.func_188450_d());
            }

            // First upgrade appends the modifiers, later ones overwrite them in place
            if (list.func_82582_d()) {
                list.func_74742_a(nbt_1);
                list.func_74742_a(nbt_2);
            } else {
                list.func_150304_a(0, nbt_1);
                list.func_150304_a(1, nbt_2);
            }
        }
    }
}
