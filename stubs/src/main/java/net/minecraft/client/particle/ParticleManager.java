// Stand-in for the game: makes particles and keeps those of the current tick.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

public class ParticleManager {
    public final List<Particle> particles = new ArrayList<>();

    /**
     * Every type makes a particle; the game does so only for registered types.
     */
    public Particle func_178927_a(int type, double x, double y, double z, double velocityX, double velocityY, double velocityZ, int... parameters) {
        Particle particle = new Particle(type, x, y, z, velocityX, velocityY, velocityZ);
        particles.add(particle);
        return particle;
    }
}
