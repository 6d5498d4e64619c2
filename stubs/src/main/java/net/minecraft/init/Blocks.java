// Stand-in for the game: the vanilla blocks the mod names.
package net.minecraft.init;

import net.minecraft.block.Block;

/**
 * Built here from bare names; the game fetches them from its registry.
 */
public class Blocks {
    public static final Block field_150364_r = new Block("minecraft:log");
    public static final Block field_150347_e = new Block("minecraft:cobblestone");
    public static final Block field_150348_b = new Block("minecraft:stone");
    public static final Block field_150339_S = new Block("minecraft:iron_block");
    public static final Block field_150340_R = new Block("minecraft:gold_block");
    public static final Block field_150484_ah = new Block("minecraft:diamond_block");
    public static final Block field_150451_bX = new Block("minecraft:redstone_block");
}
