// Stand-in for the game: a particle with its type, place, velocity and colour.
package net.minecraft.client.particle;

/**
 * Only holds values; unlike the game's particle, it never moves, ages or renders.
 */
public class Particle {
    public final int type;
    public final double x, y, z, velocityX, velocityY, velocityZ;
    public float red = 1, green = 1, blue = 1;

    public Particle(int type, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        this.type = type;
        this.x = x;
        this.y = y;
        this.z = z;
        this.velocityX = velocityX;
        this.velocityY = velocityY;
        this.velocityZ = velocityZ;
    }

    public void func_70538_b(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
