// Stand-in for the game: the particle types the mod spawns.
package net.minecraft.util;

public enum EnumParticleTypes {
    SMOKE_NORMAL(12);

    private final int id;

    EnumParticleTypes(int id) {
        this.id = id;
    }

    public int func_179348_c() {
        return id;
    }
}
