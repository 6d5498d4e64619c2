/*
 * Checks the settings screen and the fuel overlay: where the fuel line is drawn, and how the
 * screen's two fields save their numbers to Settings.jetpacks or refuse. It also checks that a
 * later start reads that file and which tooltip lines each pack shows. The font stub records each
 * drawn string as "x,y text", which the tests compare.
 */
package de.ixralia.jetpacks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.ixralia.jetpacks.client.ClientProxy;
import de.ixralia.jetpacks.client.JPSettings;
import de.ixralia.jetpacks.client.gui.GuiSettings;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

class ScreensTest extends GameTest {

    @Test
    void fuelLineIsDrawnAtTheSettingsPlace() throws Exception {
        start("tick");
        // No pack is worn, so the overlay draws nothing.
        assertTrue(mc.field_71466_p.drawn.isEmpty());
        ClientProxy.settings.jetFuelInfoX = 30;
        ClientProxy.settings.jetFuelInfoY = 40;
        run("wear jet_packs_iron_jet_pack", "tick");
        assertEquals("[30,40 Fuel: 0/50000]", mc.field_71466_p.drawn.toString());
    }

    @Test
    void settingsScreenSavesThePlace() throws Exception {
        start("down P", "tick", "up P");
        assertTrue(mc.currentScreen instanceof GuiSettings);
        assertTrue(mc.field_71466_p.drawn.contains("5,26 0"));
        // Each field is focused by a click, cleared of its 0 with BACK and then typed into; the
        // click at 213,230 hits the save button.
        run("click 5 25", "down BACK", "type 50", "click 5 55", "down BACK", "type 60", "click 213 230");
        assertTrue(shown().contains("Chat: \u00a7aSettings successfully saved!"));
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream("Settings.jetpacks"))) {
            JPSettings saved = (JPSettings) in.readObject();
            assertEquals(50, saved.jetFuelInfoX);
            assertEquals(60, saved.jetFuelInfoY);
        }
        run("wear jet_packs_iron_jet_pack", "tick");
        // The saved place is used at once, without a restart.
        assertTrue(mc.field_71466_p.drawn.contains("50,60 Fuel: 0/50000"));
        run("down ESCAPE");
        assertNull(mc.currentScreen);
    }

    @Test
    void aFieldThatIsNoNumberSavesNothing() throws Exception {
        // The X field becomes "07", which is still a number. BACK empties the Y field, and that
        // empty text is what makes saving fail.
        start("down P", "tick", "click 5 25", "type 7", "click 5 55", "down BACK", "click 213 230");
        assertTrue(shown().contains("Chat: \u00a7cFailed to save your settings"));
        assertFalse(new File("Settings.jetpacks").exists());
        // The in-memory settings are left unchanged as well.
        assertEquals(0, ClientProxy.settings.jetFuelInfoX);
    }

    @Test
    void theNextStartReadsTheSavedSettings() throws Exception {
        JPSettings settings = new JPSettings();
        settings.jetFuelInfoX = 7;
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream("Settings.jetpacks"))) {
            out.writeObject(settings);
        }
        // The file is written with Java serialization, the same form the save test reads back, and
        // is read during start.
        start();
        assertEquals(7, ClientProxy.settings.jetFuelInfoX);
    }

    @Test
    void tooltipsShowHoverLinesOnlyForPacksThatHover() throws Exception {
        start();
        List<String> iron = tooltip(JetPacks.iron_jet_pack), diamond = tooltip(JetPacks.diamond_jet_pack);
        assertEquals("[Fuel: 0/50000, Forward speed: 0.03, Upward speed: 0.5, Fuel per tick: 1000, Refuels from redstone]", iron.toString());
        // Only the diamond pack lists the hover lines; a fresh stack reads as hover off.
        assertEquals("[Fuel: 0/50000, Forward speed: 0.05, Upward speed: 1.0, Fuel per tick: 200, Can hover, Hover sinks 0.02 a tick, Hover: off, Press H to switch hover, Refuels from redstone]", diamond.toString());
    }

    private List<String> tooltip(net.minecraft.item.Item pack) {
        List<String> lines = new ArrayList<>();
        pack.func_77624_a(new ItemStack(pack), player(), lines, false);
        return lines;
    }
}
