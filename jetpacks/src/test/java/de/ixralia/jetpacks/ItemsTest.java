/*
 * Checks the items' game data through the command game. It covers the crafting chain between
 * tiers, a grid that matches nothing, and each pack's armour and texture. It also covers the GUI
 * handler's screens on both sides and lookups in the pack registry.
 */
package de.ixralia.jetpacks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.ixralia.jetpacks.client.gui.GuiSettings;
import de.ixralia.jetpacks.item.ItemJetPack;
import de.ixralia.jetpacks.registry.JetPackRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.network.NetworkRegistry;

import org.junit.jupiter.api.Test;

class ItemsTest extends GameTest {

    @Test
    void eachTierIsCraftedFromTheOneBefore() throws Exception {
        // Each craft lists the 3 × 3 grid row by row. Each tier after the first has the tier
        // before it in the centre cell.
        start("craft log glowstone_dust log log glowstone_dust log log flint_and_steel log",
                "craft cobblestone cobblestone cobblestone cobblestone jet_packs_wooden_jet_pack cobblestone cobblestone stone cobblestone",
                "craft iron_ingot iron_ingot iron_ingot iron_ingot jet_packs_stone_jet_pack iron_ingot iron_ingot iron_block iron_ingot",
                "craft gold_ingot gold_ingot gold_ingot gold_ingot jet_packs_iron_jet_pack gold_ingot gold_ingot gold_block gold_ingot",
                "craft diamond diamond diamond diamond jet_packs_golden_jet_pack diamond diamond diamond_block diamond",
                "craft iron_block redstone_block iron_block redstone_block diamond_block redstone_block iron_block redstone_block iron_block",
                "craft jet_packs_rainbow_dust jet_packs_rainbow_dust jet_packs_rainbow_dust jet_packs_rainbow_dust jet_packs_diamond_jet_pack jet_packs_rainbow_dust jet_packs_rainbow_dust jet_packs_rainbow_dust jet_packs_rainbow_dust");
        List<String> crafted = new ArrayList<>();
        for (ItemStack stack : player().field_71071_by.field_70462_a) if (stack != null) crafted.add(stack.toString());
        // Main's craft names the grid's things without taking them from the inventory. So the two
        // rainbow dust from the sixth craft stay beside the rainbow pack they were named for.
        assertEquals(Arrays.asList("1 x jet_packs:jet_packs_wooden_jet_pack", "1 x jet_packs:jet_packs_stone_jet_pack", "1 x jet_packs:jet_packs_iron_jet_pack", "1 x jet_packs:jet_packs_golden_jet_pack",
                "1 x jet_packs:jet_packs_diamond_jet_pack", "2 x jet_packs:jet_packs_rainbow_dust", "1 x jet_packs:jet_packs_rainbow_jet_pack"), crafted);
    }

    @Test
    void aGridThatMatchesNoRecipeCraftsNothing() throws Exception {
        start("craft log glowstone_dust log log glowstone_dust log log log log", "craft - - - - - - - - -");
        // Line endings are normalised because println writes the platform's own separator.
        assertEquals("Nothing crafted\nNothing crafted\n", output.toString().replace("\r", ""));
    }

    @Test
    void woodenAndStonePacksGiveNoArmourTheOthersTheirMaterials() throws Exception {
        start("wear jet_packs_wooden_jet_pack");
        mc.serverPlayer.func_70097_a(DamageSource.field_76379_h, 4);
        assertEquals(16, mc.serverPlayer.health);
        // Expected armour by registry id 0 to 6; the wooden and stone packs at ids 0 and 1 give
        // none.
        int[] armour = {0, 0, 6, 5, 8, 8, 8};
        for (int id = 0; id < 7; id++) {
            ItemJetPack pack = JetPackRegistry.getJetPackByID(id);
            run("wear " + pack.registryName);
            assertEquals(armour[id], player().armourValue(), pack.registryName);
            // Each pack's chest texture must resolve to a resource that the loader finds.
            assertNotNull(Loader.resource(pack.getArmorTexture(new ItemStack(pack), player(), EntityEquipmentSlot.CHEST, null)), pack.registryName);
        }
    }

    @Test
    void theGuiHandlerGivesTheSettingsScreenOnTheClientOnly() throws Exception {
        start("gui 1");
        // Id 1 is no screen, so Main prints "No screen 1" and nothing opens.
        assertNull(mc.currentScreen);
        // The server side gives null even for the settings id.
        assertNull(NetworkRegistry.INSTANCE.guiHandlers.get(game.mod).getServerGuiElement(JetPacks.gui_settings, mc.serverPlayer, mc.serverWorld, 0, 0, 0));
        run("gui 0");
        assertTrue(mc.currentScreen instanceof GuiSettings);
    }

    @Test
    void registryLooksUpIdsAndPacks() throws Exception {
        start();
        // Ids follow the tier order: diamond is 4 and creative is 6. A null pack gives -1, and id
        // 7, past the seven packs, gives null.
        assertEquals(4, JetPackRegistry.getJetPackRegistryID(JetPacks.diamond_jet_pack));
        assertSame(JetPacks.creative_jet_pack, JetPackRegistry.getJetPackByID(6));
        assertEquals(-1, JetPackRegistry.getJetPackRegistryID(null));
        assertNull(JetPackRegistry.getJetPackByID(7));
    }
}
