// Stand-in for the game: armour that decides itself what it shows, absorbs and wears.
package net.minecraftforge.common;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

/**
 * ArmorProperties drops its priority argument here, while Forge's class keeps it in a public
 * field.
 */
public interface ISpecialArmor {
    ArmorProperties getProperties(EntityLivingBase player, ItemStack armor, DamageSource source, double damage, int slot);

    int getArmorDisplay(EntityPlayer player, ItemStack armor, int slot);

    void damageArmor(EntityLivingBase entity, ItemStack stack, DamageSource source, int damage, int slot);

    class ArmorProperties {
        public final int absorbMax;
        public final double absorbRatio;

        public ArmorProperties(int priority, double absorbRatio, int absorbMax) {
            this.absorbRatio = absorbRatio;
            this.absorbMax = absorbMax;
        }
    }
}
