// Stand-in for the game: the equipment slots an armour item is made for.
package net.minecraft.inventory;

public enum EntityEquipmentSlot {
    /**
     * Only CHEST here; the game also has hand, feet, legs and head slots.
     */
    CHEST
}
