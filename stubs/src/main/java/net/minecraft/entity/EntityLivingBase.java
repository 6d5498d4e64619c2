// Stand-in for the game: a living entity with health, move inputs and its random source.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
    public float field_70702_br, field_70701_bs;
    public float health = 20;
    private final Random random = new Random();

    public EntityLivingBase(World world) {
        super(world);
    }

    public Random func_70681_au() {
        return random;
    }
}
