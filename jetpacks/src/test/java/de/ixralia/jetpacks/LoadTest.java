/*
 * Checks what loading the mod on the client leaves behind. Each item must be registered under its
 * jet_packs name, sit in the creative tab and have a model file. It also checks the pack registry
 * order, the two key bindings, the default settings, the config file, the network channel and the
 * recipe count. A second test feeds a settings file that is not a serialized object and expects
 * the defaults.
 */
package de.ixralia.jetpacks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.ixralia.jetpacks.client.ClientProxy;
import de.ixralia.jetpacks.item.ItemJetPack;
import de.ixralia.jetpacks.registry.JetPackRegistry;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.jupiter.api.Test;

class LoadTest extends GameTest {

    @Test
    void loadsOnTheClient() throws Exception {
        start();
        List<ItemJetPack> packs = Arrays.asList(JetPacks.wooden_jet_pack, JetPacks.stone_jet_pack, JetPacks.iron_jet_pack, JetPacks.golden_jet_pack, JetPacks.diamond_jet_pack, JetPacks.rainbow_jet_pack, JetPacks.creative_jet_pack);
        // The seven packs come in tier order, then the dust, which is compared against
        // JetPacks.rainbow_dust instead of the pack list.
        String[] names = {"wooden_jet_pack", "stone_jet_pack", "iron_jet_pack", "golden_jet_pack", "diamond_jet_pack", "rainbow_jet_pack", "creative_jet_pack", "rainbow_dust"};
        for (int i = 0; i < names.length; i++) {
            Item item = (Item) GameRegistry.names.get("jet_packs:jet_packs_" + names[i]);
            assertSame(i < 7 ? packs.get(i) : JetPacks.rainbow_dust, item);
            assertEquals("jet_pack_tab", item.creativeTab.label);
            ModelResourceLocation model = ModelLoader.models.get(item);
            assertNotNull(Loader.resource(model.domain + ":models/item/" + model.path + ".json"), model.toString());
        }
        assertSame(JetPacks.golden_jet_pack, JetPacks.jet_packs_tab.func_78016_d());
        for (int id = 0; id < 7; id++) assertSame(packs.get(id), JetPackRegistry.getJetPackByID(id));

        assertEquals(2, ClientRegistry.controls.size());
        for (KeyBinding binding : ClientRegistry.controls) assertEquals("Jet Packs", binding.category);
        // These are LWJGL key codes: 35 is H (the hover switch) and 25 is P (the settings screen),
        // the keys the other tests press.
        assertEquals(35, ClientProxy.switch_hover_jet_pack.func_151463_i());
        assertEquals(25, ClientProxy.open_settings.func_151463_i());

        assertEquals(0, ClientProxy.settings.jetFuelInfoX);
        assertTrue(new File("config/jet_packs.cfg").isFile());
        assertEquals("jet_packs", JetPacks.network.name);
        // The registered discriminators, in the map's order, must be exactly 0, 1, 2 and 4.
        assertEquals(Arrays.asList(0, 1, 2, 4), Arrays.asList(JetPacks.network.messages.keySet().toArray()));
        assertEquals(Side.CLIENT, JetPacks.network.messages.get(2).side);
        // Seven recipes, one for each craft in ItemsTest's tier chain.
        assertEquals(7, GameRegistry.recipes.size());
    }

    @Test
    void unreadableSettingsGiveTheDefaults() throws Exception {
        // This is plain text, not a Java serialized object, so reading the settings fails and both
        // offsets stay 0.
        Files.write(Paths.get("Settings.jetpacks"), "x=5".getBytes());
        start();
        assertEquals(0, ClientProxy.settings.jetFuelInfoX);
        assertEquals(0, ClientProxy.settings.jetFuelInfoY);
    }
}
