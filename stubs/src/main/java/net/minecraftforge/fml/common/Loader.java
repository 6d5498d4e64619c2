// Stand-in for the game: loads a mod as FML does, for the client or the server side.
package net.minecraftforge.fml.common;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.resources.I18n;
import net.minecraft.launchwrapper.Launch;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

public class Loader {
    /** The mod id that registry names without a domain take. */
    public static String activeModId = "minecraft";

    public static Object load(Class<?> modClass, Side side, File gameDir) throws Exception {
        Launch.blackboard.put("fml.deobfuscatedEnvironment", false);
        String modid = modClass.getAnnotation(Mod.class).modid();
        activeModId = modid;
        if (side == Side.CLIENT) {
            try (InputStream lang = resource(modid + ":lang/en_US.lang").openStream()) {
                I18n.load(lang);
            }
        }
        Object mod = modClass.getDeclaredConstructor().newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) field.set(mod, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide(), true, modClass.getClassLoader()).getDeclaredConstructor().newInstance());
        }
        call(mod, new FMLPreInitializationEvent(new File(gameDir, "config/" + modid + ".cfg")));
        // No post-init event follows, unlike FML.
        call(mod, new FMLInitializationEvent());
        activeModId = "minecraft";
        if (side == Side.CLIENT) {
            for (ModelResourceLocation model : ModelLoader.models.values()) {
                if (resource(model.domain + ":models/item/" + model.path + ".json") == null) System.out.println("Missing model " + model);
            }
        }
        return mod;
    }

    private static void call(Object mod, Object event) throws Exception {
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) method.invoke(mod, event);
        }
    }

    /** Resolves domain:path to assets/domain/path on the class path; null when there is no such file. */
    public static URL resource(String location) {
        int colon = location.indexOf(':');
        return Loader.class.getClassLoader().getResource("assets/" + location.substring(0, colon) + "/" + location.substring(colon + 1));
    }
}
