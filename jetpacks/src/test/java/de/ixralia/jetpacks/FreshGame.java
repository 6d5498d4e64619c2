/*
 * Takes over JUnit's call of each test it is attached to. It deletes the settings and config files
 * an earlier test may have written. It then runs the same method on a new instance of the test
 * class, loaded by a class loader of its own.
 */
package de.ixralia.jetpacks;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.InvocationInterceptor;
import org.junit.jupiter.api.extension.ReflectiveInvocationContext;

/**
 * Runs each test in a class loader of its own, in a game directory without settings or config, so
 * that every test loads the mod into a new game.
 */
public class FreshGame implements InvocationInterceptor {
    @Override
    public void interceptTestMethod(Invocation<Void> invocation, ReflectiveInvocationContext<Method> context, ExtensionContext extension) throws Throwable {
        invocation.skip();
        Files.deleteIfExists(Paths.get("Settings.jetpacks"));
        Files.deleteIfExists(Paths.get("config", "jet_packs.cfg"));
        String[] entries = System.getProperty("java.class.path").split(File.pathSeparator);
        URL[] urls = new URL[entries.length];
        for (int i = 0; i < entries.length; i++) urls[i] = new File(entries[i]).toURI().toURL();
        // The parent sits above the application class loader, so every class on the class path is
        // loaded again here, statics such as the Minecraft singleton included.
        try (URLClassLoader loader = new URLClassLoader(urls, ClassLoader.getSystemClassLoader().getParent())) {
            Class<?> type = loader.loadClass(context.getExecutable().getDeclaringClass().getName());
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            // Only test methods without parameters are found this way.
            Method test = type.getDeclaredMethod(context.getExecutable().getName());
            test.setAccessible(true);
            test.invoke(constructor.newInstance());
        } catch (InvocationTargetException e) {
            // Unwrapped so that JUnit reports the test's own assertion error.
            throw e.getCause();
        }
    }
}
