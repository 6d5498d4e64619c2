// Stand-in for the game: the vanilla items the mod names.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Creates and registers new items, where the game fetches already registered ones.
 */
public class Items {
    public static final Item field_151114_aO = vanilla("glowstone_dust");
    public static final Item field_151033_d = vanilla("flint_and_steel");
    public static final Item field_151042_j = vanilla("iron_ingot");
    public static final Item field_151043_k = vanilla("gold_ingot");
    public static final Item field_151045_i = vanilla("diamond");
    public static final Item field_151137_ax = vanilla("redstone");

    static Item vanilla(String name) {
        return GameRegistry.register(new Item().setRegistryName("minecraft:" + name));
    }
}
