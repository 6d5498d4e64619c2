// Stand-in for the game: what a damage comes from.
package net.minecraft.util;

public class DamageSource {
    public static final DamageSource field_76380_i = new DamageSource("outOfWorld");
    public static final DamageSource field_76379_h = new DamageSource("fall");

    public final String name;

    public DamageSource(String name) {
        this.name = name;
    }
}
