// Stand-in for the game: a player's 36 main slots and 4 armour slots (index 2 the chest).
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
    public ItemStack[] field_70462_a = new ItemStack[36];
    public ItemStack[] field_70460_b = new ItemStack[4];

    /** Adds the stack one item at a time, topping up a like stack before taking an empty slot; false when full. */
    public boolean add(ItemStack stack) {
        for (int left = stack.field_77994_a; left > 0; left--) {
            ItemStack like = null;
            for (ItemStack slot : field_70462_a) {
                // Tagged stacks never merge here; the game merges stacks whose tags are equal.
                if (like == null && slot != null && slot.func_77973_b() == stack.func_77973_b() && !slot.func_77942_o() && !stack.func_77942_o() && slot.field_77994_a < slot.func_77973_b().maxStackSize) like = slot;
            }
            int free = Arrays.asList(field_70462_a).indexOf(null);
            if (like != null) {
                like.field_77994_a++;
            } else if (free >= 0) {
                field_70462_a[free] = stack.func_77946_l();
                field_70462_a[free].field_77994_a = 1;
            } else {
                return false;
            }
        }
        return true;
    }
}
