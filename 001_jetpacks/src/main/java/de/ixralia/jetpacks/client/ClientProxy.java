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
import net.minecraft.client.particle.EntityFX;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumParticleTypes;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import org.lwjgl.input.Keyboard;

/**
 * Client-side proxy. It is also registered on the event bus so that it receives client ticks.
 */
public class ClientProxy extends ServerProxy {

    /**
     * The defaults are H and P under the "Jet Packs" category; players can rebind them once they
     * are registered.
     */
    public static final KeyBinding switch_hover_jet_pack = new KeyBinding("jet_packs_switch_hover", Keyboard.KEY_H, "Jet Packs");
    public static final KeyBinding open_settings = new KeyBinding("jet_packs_open_settings", Keyboard.KEY_P, "Jet Packs");

    public static JPSettings settings;

    @Override
    public void preInit() {
        MinecraftForge.EVENT_BUS.register(this);
        MinecraftForge.EVENT_BUS.register(new JPGuiIngame());

        ClientRegistry.registerKeyBinding(switch_hover_jet_pack);
        ClientRegistry.registerKeyBinding(open_settings);

        // Any failure here, such as a missing file, an unreadable stream or a wrong type, falls
        // back to a default JPSettings, so settings is never null after preInit. The path is
        // relative to the working directory.
        try {
            FileInputStream fileIn = new FileInputStream("Settings.jetpacks");
            ObjectInputStream objectIn = new ObjectInputStream(fileIn);

            settings = (JPSettings) objectIn.readObject();
        } catch (Exception e) {
            settings = new JPSettings();
        }

        String domain = JetPacks.MODID + ":";

        ModelLoader.setCustomModelResourceLocation(JetPacks.wooden_jet_pack, 0, new ModelResourceLocation(domain + "wooden_jet_pack", "inventory"));
        ModelLoader.setCustomModelResourceLocation(JetPacks.stone_jet_pack, 0, new ModelResourceLocation(domain + "stone_jet_pack", "inventory"));
        ModelLoader.setCustomModelResourceLocation(JetPacks.iron_jet_pack, 0, new ModelResourceLocation(domain + "iron_jet_pack", "inventory"));
        ModelLoader.setCustomModelResourceLocation(JetPacks.golden_jet_pack, 0, new ModelResourceLocation(domain + "golden_jet_pack", "inventory"));
        ModelLoader.setCustomModelResourceLocation(JetPacks.diamond_jet_pack, 0, new ModelResourceLocation(domain + "diamond_jet_pack", "inventory"));

        // The rainbow, creative and dust models carry the "jet_packs_" prefix while the tier
        // models do not; each name must match its model file.
        ModelLoader.setCustomModelResourceLocation(JetPacks.rainbow_jet_pack, 0, new ModelResourceLocation(domain + "jet_packs_rainbow_jet_pack", "inventory"));

        ModelLoader.setCustomModelResourceLocation(JetPacks.creative_jet_pack, 0, new ModelResourceLocation(domain + "jet_packs_creative_jet_pack", "inventory"));

        ModelLoader.setCustomModelResourceLocation(JetPacks.rainbow_dust, 0, new ModelResourceLocation(domain + "jet_packs_rainbow_dust", "inventory"));
    }

    @Override
    public void init() {

    }

    Minecraft mc = Minecraft.func_71410_x();

    /**
     * This flag makes the press message go out once per hold rather than every tick, and the
     * release message once when the key goes up.
     */
    boolean spacePressed;

    @SubscribeEvent
    public void clientTick(TickEvent.ClientTickEvent event) {
        // Only the END phase is handled, so each tick is processed once.
        if (event.phase == TickEvent.Phase.END) {
            EntityPlayer player = mc.field_71439_g;
            if (mc.field_71441_e != null) {
                ItemStack chest = player.field_71071_by.field_70460_b[2];
                // Nothing is sent while sneaking, but the release check below ignores sneaking, so
                // a press already sent is always followed by a release.
                if (mc.field_71474_y.field_74314_A.func_151470_d() && !player.func_70093_af()) {
                    if (!spacePressed) {
                        // Press and release carry the same code 57, so the server can pair them.
                        JetPacks.network.sendToServer(new KeyPressMessageToServer(57));
                        spacePressed = true;
                    }
                }
            }

            if (switch_hover_jet_pack.func_151468_f()) {
                JetPacks.network.sendToServer(new HoverPressedMessageToServer());
            }

            if (open_settings.func_151468_f()) {
                mc.func_147108_a(new GuiSettings());
            }

            if (spacePressed && !Minecraft.func_71410_x().field_71474_y.field_74314_A.func_151470_d()) {
                spacePressed = false;
                JetPacks.network.sendToServer(new KeyReleaseMessageToServer(57));
            }
        }
    }

    public static void spawnParticleForPlayerJetpack(EntityPlayer player, ItemJetPack jet) {
        spawnParticleJetPack(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, jet);
    }

    /**
     * Each pass spawns two particles, giving 20 per call. The base point sits 0.25 along (sin yaw,
     * -cos yaw), and the two nozzles sit 0.3 either side at yaw + 90°. For yaw 0: the base is z1 -
     * 0.25, the nozzles are at x1 ± 0.3, the height is y + 1 and the velocity is (0, -3, 0).
     */
    public static void spawnParticleJetPack(double x1, double y, double z1, double rotationYaw, ItemJetPack jet) {
        for (int i = 0; i < 10; i++) {
            double f = 0.25;
            double x = x1 + Math.sin(rotationYaw / 180.0D * Math.PI) * f;
            double z = z1 - Math.cos(rotationYaw / 180.0D * Math.PI) * f;

            Color color = jet.getColor();

            double d = 0.3;
            EntityFX fx = Minecraft.func_71410_x().field_71452_i.func_178927_a(EnumParticleTypes.SMOKE_NORMAL.func_179348_c(), x + Math.sin(rotationYaw / 180.0D * Math.PI + (Math.PI / 2D)) * d, y + 1, z - Math.cos(rotationYaw / 180.0D * Math.PI + (Math.PI / 2D)) * d, 0, -3, 0);
            // Colour channels from 0 to 255 are scaled to the 0 to 1 range the tint expects.
            fx.func_70538_b((float) color.getRed() / 255F, (float) color.getGreen() / 255F, (float) color.getBlue() / 255F);

            fx = Minecraft.func_71410_x().field_71452_i.func_178927_a(EnumParticleTypes.SMOKE_NORMAL.func_179348_c(), x - Math.sin(rotationYaw / 180.0D * Math.PI + (Math.PI / 2D)) * d, y + 1, z + Math.cos(rotationYaw / 180.0D * Math.PI + (Math.PI / 2D)) * d, 0, -3, 0);
            fx.func_70538_b((float) color.getRed() / 255F, (float) color.getGreen() / 255F, (float) color.getBlue() / 255F);
        }
    }

    public static void handleJetParticleMessage(JetParticleMessageToClient message) {
        // The spawn runs in a task handed to the Minecraft instance rather than directly inside
        // the message handler.
        Minecraft.func_71410_x().func_152344_a(() -> {
            spawnParticleJetPack(message.x, message.y, message.z, message.rotationYaw, JetPackRegistry.getJetPackByID(message.jetID));
        });
    }
}
