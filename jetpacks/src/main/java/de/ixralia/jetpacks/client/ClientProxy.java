/*
 * Runs the client side of the mod. It registers two key bindings, an in-game GUI, item models and
 * a tick listener, and loads the saved display settings. On each client tick it turns key state
 * into press, release and hover messages to the server, or opens the settings screen.
 * spawnParticleJetPack draws the particle trails, either for a local player or from a
 * JetParticleMessageToClient carrying a position, a yaw and a jet pack id.
 */
package de.ixralia.jetpacks.client;

import de.ixralia.jetpacks.JetPacks;
import de.ixralia.jetpacks.client.gui.GuiSettings;
import de.ixralia.jetpacks.client.gui.JPGuiIngame;
import de.ixralia.jetpacks.item.ItemJetPack;
import de.ixralia.jetpacks.network.HoverPressedMessageToServer;
import de.ixralia.jetpacks.network.JetParticleMessageToClient;
import de.ixralia.jetpacks.network.KeyPressMessageToServer;
import de.ixralia.jetpacks.network.KeyReleaseMessageToServer;
import de.ixralia.jetpacks.registry.JetPackRegistry;
import de.ixralia.jetpacks.server.ServerProxy;

import java.awt.Color;
import java.io.FileInputStream;
import java.io.ObjectInputStream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import org.lwjgl.input.Keyboard;

public class ClientProxy extends ServerProxy {

    public static final KeyBinding switch_hover_jet_pack = new KeyBinding("jet_packs_switch_hover", Keyboard.KEY_H, "Jet Packs");
    public static final KeyBinding open_settings = new KeyBinding("jet_packs_open_settings", Keyboard.KEY_P, "Jet Packs");

    /**
     * This is set once in preInit, either from the file or as a fresh JPSettings.
     */
    public static JPSettings settings;

    @Override
    public void preInit() {
        MinecraftForge.EVENT_BUS.register(this);
        MinecraftForge.EVENT_BUS.register(new JPGuiIngame());
        ClientRegistry.registerKeyBinding(ClientProxy.switch_hover_jet_pack);
        ClientRegistry.registerKeyBinding(ClientProxy.open_settings);

        // Falls back to default settings when the file is missing or unreadable
        try (FileInputStream fileIn = new FileInputStream("Settings.jetpacks");
             ObjectInputStream in = new ObjectInputStream(fileIn)) {
            // The path is relative to the process working directory, and a failed cast to
            // JPSettings also lands in the catch block below.
            settings = (JPSettings) in.readObject();
        } catch (Exception ex) {
            settings = new JPSettings();
        }

        // The rainbow, creative and dust model names carry a jet_packs_ prefix, unlike the five
        // tier names above.
        String domain = "jet_packs:";
        ModelLoader.setCustomModelResourceLocation(JetPacks.wooden_jet_pack, 0, new ModelResourceLocation(domain + "wooden_jet_pack", "inventory"));
        ModelLoader.setCustomModelResourceLocation(JetPacks.stone_jet_pack, 0, new ModelResourceLocation(domain + "stone_jet_pack", "inventory"));
        ModelLoader.setCustomModelResourceLocation(JetPacks.iron_jet_pack, 0, new ModelResourceLocation(domain + "iron_jet_pack", "inventory"));
        ModelLoader.setCustomModelResourceLocation(JetPacks.golden_jet_pack, 0, new ModelResourceLocation(domain + "golden_jet_pack", "inventory"));
        ModelLoader.setCustomModelResourceLocation(JetPacks.diamond_jet_pack, 0, new ModelResourceLocation(domain + "diamond_jet_pack", "inventory"));
        ModelLoader.setCustomModelResourceLocation(JetPacks.rainbow_jet_pack, 0, new ModelResourceLocation(domain + "jet_packs_rainbow_jet_pack", "inventory"));
        ModelLoader.setCustomModelResourceLocation(JetPacks.creative_jet_pack, 0, new ModelResourceLocation(domain + "jet_packs_creative_jet_pack", "inventory"));
        ModelLoader.setCustomModelResourceLocation(JetPacks.rainbow_dust, 0, new ModelResourceLocation(domain + "jet_packs_rainbow_dust", "inventory"));
    }

    @Override
    public void init() {

    }

    Minecraft mc = Minecraft.func_71410_x();

    /**
     * This is true between a sent press message and its release message, so one key hold produces
     * exactly one press and one release.
     */
    boolean spacePressed;

    @SubscribeEvent
    public void clientTick(TickEvent.ClientTickEvent e) {
        if (e.phase == TickEvent.Phase.END) {
            EntityPlayer player = mc.field_71439_g;
            if (mc.field_71441_e != null) {
                // A press is sent only while a world is loaded and func_70093_af is false for the
                // player. If the key goes down while that check fails, spacePressed stays false
                // and no release is sent later.
                if (mc.field_71474_y.field_74314_A.func_151470_d() && !player.func_70093_af()) {
                    if (!spacePressed) {
                        JetPacks.network.sendToServer(new KeyPressMessageToServer(Keyboard.KEY_SPACE));
                        spacePressed = true;
                    }
                }
            }
            if (ClientProxy.switch_hover_jet_pack.func_151468_f()) {
                JetPacks.network.sendToServer(new HoverPressedMessageToServer());
            }
            if (ClientProxy.open_settings.func_151468_f()) {
                mc.func_147108_a(new GuiSettings());
            }
            // The release check needs no loaded world, so a pending press is closed out as soon as
            // the key is up.
            if (spacePressed && !Minecraft.func_71410_x().field_71474_y.field_74314_A.func_151470_d()) {
                spacePressed = false;

                JetPacks.network.sendToServer(new KeyReleaseMessageToServer(Keyboard.KEY_SPACE));
            }
        }
    }

    public static void spawnParticleForPlayerJetpack(EntityPlayer player, ItemJetPack jet) {
        spawnParticleJetPack(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, jet);
    }

    /**
     * The yaw is in degrees, and dividing by 180 and multiplying by π gives radians. The point is
     * shifted 0.25 along the yaw, then two particles sit 0.3 to each side at yaw plus 90°, one
     * block above py, with velocity (0, -3, 0). At yaw 0 that gives z = pz − 0.25, and the pair
     * lands at px ± 0.3. Ten passes request up to twenty particles.
     */
    public static void spawnParticleJetPack(double px, double py, double pz, double rotationYaw, ItemJetPack jet) {
        for (int i = 0; i < 10; i++) {
            double backOffset = 0.25;
            double x = px + (Math.sin(rotationYaw / 180D * Math.PI) * backOffset);
            double z = pz - (Math.cos(rotationYaw / 180D * Math.PI) * backOffset);
            Color color = jet.getColor();
            double sideOffset = 0.3;
            Particle fx = Minecraft.func_71410_x().field_71452_i.func_178927_a(EnumParticleTypes.SMOKE_NORMAL.func_179348_c(), x + (Math.sin(rotationYaw / 180D * Math.PI + Math.PI / 2) * sideOffset), py + 1, z - (Math.cos(rotationYaw / 180D * Math.PI + Math.PI / 2) * sideOffset), 0, -3, 0);
            if (fx != null) {
                // Dividing each 0–255 channel by 255F gives the 0–1 floats for func_70538_b, and
                // both particles of a pair share the jet pack's color.
                fx.func_70538_b(color.getRed() / 255F, color.getGreen() / 255F, color.getBlue() / 255F);
                // The mirrored particle flips the side-offset signs and is spawned only when the
                // first one was created.
                fx = Minecraft.func_71410_x().field_71452_i.func_178927_a(EnumParticleTypes.SMOKE_NORMAL.func_179348_c(), x - (Math.sin(rotationYaw / 180D * Math.PI + Math.PI / 2) * sideOffset), py + 1, z + (Math.cos(rotationYaw / 180D * Math.PI + Math.PI / 2) * sideOffset), 0, -3, 0);
                fx.func_70538_b(color.getRed() / 255F, color.getGreen() / 255F, color.getBlue() / 255F);
            }
        }
    }

    public static void handleJetParticleMessage(JetParticleMessageToClient message) {
        // The spawn is passed to func_152344_a as a lambda, and message.jetID is looked up in
        // JetPackRegistry only when that lambda runs.
        Minecraft.func_71410_x().func_152344_a(() -> spawnParticleJetPack(message.x, message.y, message.z, message.rotationYaw, JetPackRegistry.getJetPackByID(message.jetID)));
    }
}
