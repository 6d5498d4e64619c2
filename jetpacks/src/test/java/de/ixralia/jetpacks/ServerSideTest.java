/*
 * Loads the mod on the server side without the command game and expects ServerProxy.
 * Package.getPackage only sees packages defined through this test's own class loader, so a null
 * for each client package shows that no client class was loaded.
 */
package de.ixralia.jetpacks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import de.ixralia.jetpacks.server.ServerProxy;

import java.io.File;

import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(FreshGame.class)
class ServerSideTest {

    @Test
    @SuppressWarnings("deprecation")
    void loadsOnTheServerWithoutClientClasses() throws Exception {
        Loader.load(JetPacks.class, Side.SERVER, new File("."));
        assertEquals(ServerProxy.class, JetPacks.proxy.getClass());
        for (String client : new String[]{"de.ixralia.jetpacks.client", "de.ixralia.jetpacks.client.gui", "net.minecraft.client", "net.minecraft.client.gui", "net.minecraft.client.resources", "net.minecraftforge.client.model"}) {
            assertNull(Package.getPackage(client), client);
        }
    }
}
