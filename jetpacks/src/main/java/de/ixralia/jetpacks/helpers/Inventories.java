package de.ixralia.jetpacks.helpers;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Helpers for player inventories.
 */
public class Inventories {

    /**
     * Takes one of the item from the main inventory, emptying the slot at 0; false when there is none.
     */
    public static boolean consumeItem(InventoryPlayer inventory, Item item) {
        // Slots are scanned from index 0, so the lowest-numbered matching stack pays.
        for (int i = 0; i < inventory.field_70462_a.length; i++) {
            ItemStack stack = inventory.field_70462_a[i];
            if (stack != null && stack.func_77973_b() == item) {
                // The count is lowered in place; a stack that reaches 0 is replaced with null so
                // the slot reads empty.
                if (--stack.field_77994_a <= 0) {
                    inventory.field_70462_a[i] = null;
                }
                return true;
            }
        }
        return false;
    }
}
