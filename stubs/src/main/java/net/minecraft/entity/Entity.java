// Stand-in for the game: something in a world, with its place, motion and fall.
package net.minecraft.entity;

import net.minecraft.util.DamageSource;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class Entity {
    public double field_70165_t, field_70163_u, field_70161_v;
    public double motionX, field_70181_x, motionZ;
    public float field_70177_z, field_70143_R;
    /**
     * The ground flag starts true here; in the game it starts false.
     */
    public boolean field_70122_E = true, sneaking;
    public int field_71093_bK;
    public World field_70170_p;

    public Entity(World world) {
        field_70170_p = world;
    }

    public boolean func_70093_af() {
        return sneaking;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    public void func_145747_a(TextComponentString message) {
    }

    /** Adds the strafe and forward input, scaled to friction, as motion turned by the yaw. */
    public void func_70060_a(float strafe, float forward, float friction) {
        float length = (float) Math.sqrt(strafe * strafe + forward * forward);
        if (length >= 0.01F) {
            float scale = friction / Math.max(1.0F, length);
            double yaw = Math.toRadians(field_70177_z);
            motionX += (strafe * Math.cos(yaw) - forward * Math.sin(yaw)) * scale;
            motionZ += (forward * Math.cos(yaw) + strafe * Math.sin(yaw)) * scale;
        }
    }
}
