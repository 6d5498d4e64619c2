// Stand-in for the game: an item type, its names and the hooks the game calls on it.
package net.minecraft.item;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

/**
 * setRegistryName may be called again here and simply overwrites the name, whereas Forge throws
 * once a registry name is set.
 */
public class Item {
    public String unlocalizedName, registryName;
    public CreativeTabs creativeTab;
    public int maxStackSize = 64;

    public Item func_77655_b(String name) {
        unlocalizedName = name;
        return this;
    }

    public Item func_77637_a(CreativeTabs tab) {
        creativeTab = tab;
        return this;
    }

    public Item func_77625_d(int size) {
        maxStackSize = size;
        return this;
    }

    public final Item setRegistryName(String name) {
        registryName = name.contains(":") ? name : Loader.activeModId + ":" + name;
        return this;
    }

    public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
    }

    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
    }

    public void func_77624_a(ItemStack stack, EntityPlayer player, List<String> tooltip, boolean advanced) {
    }

    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
        return null;
    }
}
