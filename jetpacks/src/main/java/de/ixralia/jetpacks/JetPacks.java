/*
 * Declares the mod entry point. It builds the jet pack tiers and rainbow dust, registers them with
 * JetPackRegistry and a GUI handler, then hands off to the side-specific proxy. Forge calls
 * preInit before init. init opens the network channel, registers four message types by
 * discriminator, calls the proxy's init and adds the shaped recipes. Items, channel and tab live
 * in public static fields shared with client and network code, so each one is usable only after
 * its phase has run.
 */
package de.ixralia.jetpacks;

import de.ixralia.jetpacks.item.BasicItem;
import de.ixralia.jetpacks.item.ItemJetPack;
import de.ixralia.jetpacks.network.HoverPressedMessageToServer;
import de.ixralia.jetpacks.network.JPGuiHandler;
import de.ixralia.jetpacks.network.JetParticleMessageToClient;
import de.ixralia.jetpacks.network.KeyPressMessageToServer;
import de.ixralia.jetpacks.network.KeyReleaseMessageToServer;
import de.ixralia.jetpacks.registry.JetPackRegistry;
import de.ixralia.jetpacks.server.ServerProxy;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

@Mod(modid = JetPacks.modid, name = JetPacks.name, version = JetPacks.version, acceptedMinecraftVersions = "[1.10.2]")
public class JetPacks {

    public static final String name = "Just JetPacks";
    public static final String NAME = "Just JetPacks";

    public static final String version = "1.0.0";
    public static final String VERSION = "1.0.0";

    public static final String modid = "jet_packs";
    public static final String MODID = "jet_packs";

    /**
     * This stays null until init runs, and ClientProxy sends every key message through it.
     */
    public static SimpleNetworkWrapper network;

    /**
     * The anonymous tab's func_78016_d returns golden_jet_pack, which stays null until preInit
     * assigns it.
     */
    public static CreativeTabs jet_packs_tab = new CreativeTabs("jet_pack_tab") {
        @Override
        public Item func_78016_d() {
            return golden_jet_pack;
        }
    };

    /**
     * Forge fills this with ClientProxy on the client and ServerProxy on the server, so
     * proxy.preInit and proxy.init dispatch per side.
     */
    @SidedProxy(clientSide = "de.ixralia.jetpacks.client.ClientProxy", serverSide = "de.ixralia.jetpacks.server.ServerProxy")
    public static ServerProxy proxy;

    public static JetPacks instance;

    public static final int gui_settings = 0;

    public static ItemJetPack wooden_jet_pack, stone_jet_pack, iron_jet_pack, golden_jet_pack, diamond_jet_pack, rainbow_jet_pack, creative_jet_pack;
    public static Item rainbow_dust;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent e) {
        instance = this;

        // The configuration is saved only if it reports a change, and no values are read from it
        // here.
        Configuration c = new Configuration(e.getSuggestedConfigurationFile());

        if (c.hasChanged()) {
            c.save();
        }

        // The items must exist before proxy.preInit runs, because ClientProxy.preInit binds
        // inventory models to these same static fields.
        wooden_jet_pack = new ItemJetPack.WoodenJetPack();
        stone_jet_pack = new ItemJetPack.StoneJetPack();
        iron_jet_pack = new ItemJetPack.IronJetPack();
        golden_jet_pack = new ItemJetPack.GoldenJetPack();
        diamond_jet_pack = new ItemJetPack.DiamondJetPack();
        rainbow_jet_pack = new ItemJetPack.RainbowJetPack();
        creative_jet_pack = new ItemJetPack.CreativeJetPack();
        rainbow_dust = new BasicItem("rainbow_dust");

        JetPackRegistry.registerJetPack(wooden_jet_pack);
        JetPackRegistry.registerJetPack(stone_jet_pack);
        JetPackRegistry.registerJetPack(iron_jet_pack);
        JetPackRegistry.registerJetPack(golden_jet_pack);
        JetPackRegistry.registerJetPack(diamond_jet_pack);
        JetPackRegistry.registerJetPack(rainbow_jet_pack);
        JetPackRegistry.registerJetPack(creative_jet_pack);

        NetworkRegistry.INSTANCE.registerGuiHandler(this, new JPGuiHandler());

        proxy.preInit();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent e) {
        // Each discriminator pairs a handler with its message class and the side that receives it.
        // This same code runs on both client and server, so ids 0, 1, 2 and 4 match at both ends.
        network = NetworkRegistry.INSTANCE.newSimpleChannel(modid);
        network.registerMessage(KeyPressMessageToServer.KeyPressMessageToServerHandler.class, KeyPressMessageToServer.class, 0, Side.SERVER);
        network.registerMessage(HoverPressedMessageToServer.HoverPressedMessageToServerHandler.class, HoverPressedMessageToServer.class, 1, Side.SERVER);
        network.registerMessage(JetParticleMessageToClient.JetParticleMessageToClientHandler.class, JetParticleMessageToClient.class, 2, Side.CLIENT);
        network.registerMessage(KeyReleaseMessageToServer.KeyReleaseMessageToServerHandler.class, KeyReleaseMessageToServer.class, 4, Side.SERVER);

        proxy.init();

        // The tiers form an upgrade chain. From stone onward, each recipe puts the previous tier's
        // jet pack in the centre slot 'J', so a diamond jet pack first requires crafting wooden,
        // stone, iron and golden.
        GameRegistry.addShapedRecipe(new ItemStack(wooden_jet_pack), "OGO", "OGO", "OFO", 'O', Blocks.field_150364_r, 'G', Items.field_151114_aO, 'F', Items.field_151033_d);
        GameRegistry.addShapedRecipe(new ItemStack(stone_jet_pack), "CCC", "CJC", "CSC", 'C', Blocks.field_150347_e, 'J', wooden_jet_pack, 'S', Blocks.field_150348_b);
        GameRegistry.addShapedRecipe(new ItemStack(iron_jet_pack), "CCC", "CJC", "CSC", 'C', Items.field_151042_j, 'J', stone_jet_pack, 'S', Blocks.field_150339_S);
        GameRegistry.addShapedRecipe(new ItemStack(golden_jet_pack), "CCC", "CJC", "CSC", 'C', Items.field_151043_k, 'J', iron_jet_pack, 'S', Blocks.field_150340_R);
        GameRegistry.addShapedRecipe(new ItemStack(diamond_jet_pack), "CCC", "CJC", "CSC", 'C', Items.field_151045_i, 'J', golden_jet_pack, 'S', Blocks.field_150484_ah);
        // This yields two rainbow dust per craft. The rainbow jet pack below needs eight dust
        // ringed around a diamond jet pack, and the creative jet pack gets no recipe here.
        GameRegistry.addShapedRecipe(new ItemStack(rainbow_dust, 2), "IRI", "RDR", "IRI", 'I', Blocks.field_150339_S, 'R', Blocks.field_150451_bX, 'D', Blocks.field_150484_ah);
        GameRegistry.addShapedRecipe(new ItemStack(rainbow_jet_pack), "CCC", "CJC", "CCC", 'C', rainbow_dust, 'J', diamond_jet_pack);
    }
}
