// Stand-in for the game: a block, known here by its game name only.
package net.minecraft.block;

import net.minecraftforge.fml.common.registry.GameRegistry;

public class Block {
    public final String registryName;

    public Block(String registryName) {
        this.registryName = registryName;
        // Constructing registers the block here, unlike the game, where registering is a separate
        // step.
        GameRegistry.names.put(registryName, this);
    }
}
