/*
 * Both lifecycle hooks are empty, so preInit and init do nothing here.
 */
package de.ixralia.jetpacks.server;

public class ServerProxy {
    public void preInit() {
    }

    public void init() {
    }
}
