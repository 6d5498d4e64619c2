/*
 * Builds, once when the class loads, a MethodHandle that writes a field of NetHandlerPlayServer,
 * picking the field name from a launch blackboard flag.
 */
package de.ixralia.jetpacks.method.handles;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Field;

import net.minecraft.launchwrapper.Launch;
import net.minecraft.network.NetHandlerPlayServer;

public class CommonMethodHandles {

    public static final MethodHandle floatingTickCountSetter;

    static {
        try {
            // If the key is absent, unboxing null throws; the catch turns any such failure into a
            // RuntimeException, so the class fails to load.
            boolean deobfuscated = (Boolean) Launch.blackboard.get("fml.deobfuscatedEnvironment");
            String fieldName = !deobfuscated ? "field_147365_f" : "floatingTickCount";

            Field field = NetHandlerPlayServer.class.getDeclaredField(fieldName);
            // Making the field accessible first lets the public lookup unreflect a setter for a
            // non-public field.
            field.setAccessible(true);

            floatingTickCountSetter = MethodHandles.publicLookup().unreflectSetter(field);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("Something went horrible wrong!");
        }
    }
}
