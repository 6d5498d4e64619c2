/*
 * Flight scenarios played through the command game. Each test builds a fresh game with start,
 * drives keys and ticks with run, and checks the flags and fuel in the chest tag the server holds.
 * It also checks the client player that Main's physics moves.
 */
package de.ixralia.jetpacks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.particle.Particle;
import net.minecraft.entity.player.EntityPlayer;

import org.junit.jupiter.api.Test;

class FlightTest extends GameTest {

    @Test
    void thrustClimbsSteersAndSpendsRedstone() throws Exception {
        start("wear jet_packs_iron_jet_pack", "give redstone 3", "down SPACE", "tick 5");
        EntityPlayer player = player();
        assertTrue(serverChest().func_74767_n("particle"));
        // One redstone is used up (3 becomes 2). Fuel stands 3000 under the iron pack's 50000,
        // which is three ticks at the 1000 a tick its tooltip in ScreensTest shows.
        assertEquals(47000, serverChest().func_74762_e("RemainingJetBoost"));
        assertEquals(2, mc.serverPlayer.field_71071_by.field_70462_a[0].field_77994_a);
        double y = player.field_70163_u;
        run("down W", "tick");
        assertTrue(player.field_70163_u > y && player.motionZ > 0);
        run("tick 100");
        // Main ends the game when the server's floating check fires, so 100 ticks of thrust must
        // not count as flying.
        assertFalse(game.ended, "kicked for flying");
        run("up SPACE", "tick 2");
        assertFalse(serverChest().func_74767_n("particle"));
        run("tick 25");
        // Main.move deals ceil(fallDistance - 3) damage on landing, so above 3 this fall would
        // hurt.
        assertTrue(player.field_70143_R > 3);
        run("down SPACE", "tick 3");
        assertTrue(player.field_70143_R < 3, "thrust clears the fall distance");
    }

    @Test
    void noThrustWithoutFuelOrRedstoneNorWhileSneaking() throws Exception {
        start("wear jet_packs_iron_jet_pack", "down SPACE", "tick 3");
        // With no fuel and no redstone only the jump happens. Main's physics makes it peak near
        // 1.25 (0.42 + 0.333 + 0.247 + 0.164 + 0.082), below 1.3.
        assertTrue(player().field_70163_u < 1.3, "only the jump");
        assertEquals(0, serverChest().func_74762_e("RemainingJetBoost"));
        // Redstone is now there, so only the held sneak key keeps the smoke off.
        run("up SPACE", "tick 20", "give redstone", "down LSHIFT", "down SPACE", "tick 3");
        assertFalse(serverChest().func_74767_n("particle"));
    }

    @Test
    void creativeRefuelsForFreeAndTheWoodenPackNeverExplodes() throws Exception {
        start("creative on", "wear jet_packs_wooden_jet_pack", "down SPACE", "tick 1000");
        assertTrue(serverChest().func_74762_e("RemainingJetBoost") > 0);
        assertTrue(mc.serverWorld.explosions.isEmpty());
    }

    @Test
    void woodenAndStonePacksExplode() throws Exception {
        start();
        for (String pack : new String[]{"wooden", "stone"}) {
            // Both packs share one game, so health and the explosion log are reset before each
            // run.
            mc.serverPlayer.health = 20;
            mc.serverWorld.explosions.clear();
            run("up SPACE", "tick", "wear jet_packs_" + pack + "_jet_pack", "give redstone 64", "give redstone 64", "down SPACE");
            // Capped at 5000 ticks, so a pack that never explodes fails the assertion instead of
            // looping forever.
            for (int tick = 0; tick < 5000 && !mc.serverPlayer.dead(); tick++) run("tick");
            assertTrue(mc.serverPlayer.dead(), pack);
            assertTrue(mc.serverWorld.explosions.get(0).startsWith("strength 7.0"), pack);
        }
    }

    @Test
    void hoverSinksDescendsAndClimbs() throws Exception {
        start("wear jet_packs_diamond_jet_pack", "give redstone 2", "down SPACE", "tick 10", "up SPACE", "down H", "tick", "up H", "tick 2");
        EntityPlayer player = player();
        assertTrue(serverChest().func_74767_n("HoverMode"));
        assertTrue(shown().contains("Chat: Hover on"));
        double y = player.field_70163_u;
        int fuel = serverChest().func_74762_e("RemainingJetBoost");
        run("tick 10");
        // Hover sinks 0.02 a tick (the diamond tooltip in ScreensTest). Ten ticks therefore lower
        // y by 0.2 and burn 10 × 200 fuel.
        assertEquals(y - 0.2, player.field_70163_u, 1e-6);
        assertEquals(fuel - 10 * 200, serverChest().func_74762_e("RemainingJetBoost"));
        run("down LSHIFT", "tick");
        // With sneak held, one tick lowers y by 0.1 instead of 0.02.
        assertEquals(y - 0.3, player.field_70163_u, 1e-6);
        run("up LSHIFT", "down SPACE", "tick");
        y = player.field_70163_u;
        run("tick 2");
        // Thrust in hover climbs 0.1 a tick, so 0.2 over the two ticks.
        assertEquals(y + 0.2, player.field_70163_u, 1e-6);
        run("up SPACE", "tick 100");
        assertFalse(game.ended, "kicked for flying");
    }

    @Test
    void packsThatCannotHoverIgnoreTheHoverKey() throws Exception {
        start("wear jet_packs_iron_jet_pack", "down H", "tick 3");
        assertFalse(serverChest().func_74767_n("HoverMode"));
        assertFalse(shown().contains("Chat:"));
    }

    @Test
    void smokeIsTintedWithThePacksColour() throws Exception {
        start("wear jet_packs_rainbow_jet_pack", "give redstone", "down SPACE", "tick 5");
        List<Particle> particles = mc.field_71452_i.particles;
        // Main.tick clears the particles at the start of each tick, so these 20 come from the last
        // tick only.
        assertEquals(20, particles.size());
        List<Color> pool = Arrays.asList(JetPacks.wooden_jet_pack.getColor(), Color.cyan, JetPacks.creative_jet_pack.getColor(), Color.RED, Color.GREEN, Color.YELLOW, Color.BLUE, Color.MAGENTA);
        for (Particle particle : particles) {
            assertTrue(pool.contains(new Color(particle.red, particle.green, particle.blue)));
            assertEquals(player().field_70163_u + 1, particle.y, 1);
            assertEquals(-3, particle.velocityY);
        }
    }
}
