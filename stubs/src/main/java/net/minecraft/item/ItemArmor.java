// Stand-in for the game: a wearable item made of an armour material.
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;

public class ItemArmor extends Item {
    public enum ArmorMaterial {
        LEATHER(3), GOLD(5), IRON(6), DIAMOND(8);

        public final int chestArmour;

        ArmorMaterial(int chestArmour) {
            this.chestArmour = chestArmour;
        }
    }

    public final ArmorMaterial material;

    /**
     * The slot is ignored; the game sets durability and armour from it.
     */
    public ItemArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot) {
        this.material = material;
        maxStackSize = 1;
    }
}
