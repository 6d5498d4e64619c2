// Stand-in for the game: a flat world that records its explosions.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;

public class World {
    public final boolean field_72995_K;
    public final List<String> explosions = new ArrayList<>();

    public World(boolean remote) {
        field_72995_K = remote;
    }

    /**
     * Only records the blast; the game's explosion also harms entities and breaks blocks.
     */
    public void func_72876_a(Entity exploder, double x, double y, double z, float strength, boolean smoking) {
        explosions.add(String.format("strength %.1f at %.1f %.1f %.1f", strength, x, y, z));
    }
}
