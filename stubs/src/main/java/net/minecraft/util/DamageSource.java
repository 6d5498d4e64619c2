// Stand-in for the game: what a damage comes from.
package net.minecraft.util;

public class DamageSource {
    /** Falling out of the world, which even creative players take. */
    public static final DamageSource field_76380_i = new DamageSource();
    public static final DamageSource field_76379_h = new DamageSource();
}
