/*
 * The constructor prefixes the name with "jet_packs_", applies it through func_77655_b and
 * setRegistryName, sets the mod tab and registers the item at once.
 */
package de.ixralia.jetpacks.item;

import de.ixralia.jetpacks.JetPacks;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class BasicItem extends Item {

    public BasicItem(String name) {
        func_77655_b("jet_packs_" + name);
        func_77637_a(JetPacks.jet_packs_tab);
        setRegistryName("jet_packs_" + name);
        GameRegistry.register(this);
    }

}
