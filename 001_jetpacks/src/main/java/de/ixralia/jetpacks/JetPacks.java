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
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

/**
 * "[1.9]" is a Forge version range that admits exactly 1.9, so the mod refuses to load on any
 * other game version.
 */
@Mod(modid = JetPacks.modid, name = JetPacks.name, version = JetPacks.version, acceptedMinecraftVersions = "[1.9]")
public class JetPacks {

    public static final String name = "Just JetPacks";
    public static final String NAME = name;

    public static final String version = "1.0.0";
    public static final String VERSION = version;

    public static final String modid = "jet_packs";
    public static final String MODID = modid;

    public static SimpleNetworkWrapper network;

    /**
     * The tab is built when the class loads, but its icon item is golden_jet_pack, which stays
     * null until preInit assigns it.
     */
    public static CreativeTabs jet_packs_tab = new CreativeTabs("jet_pack_tab") {
        @Override
        public Item func_78016_d() {
            return golden_jet_pack;
        }
    };

    /**
     * Forge fills this with ClientProxy on the client and ServerProxy on a dedicated server; the
     * field is typed ServerProxy because ClientProxy extends it.
     */
    @SidedProxy(clientSide = "de.ixralia.jetpacks.client.ClientProxy", serverSide = "de.ixralia.jetpacks.server.ServerProxy")
    public static ServerProxy proxy;

    public static JetPacks instance;

    public static final int gui_settings = 0;

    public static ItemJetPack wooden_jet_pack;
    public static ItemJetPack stone_jet_pack;
    public static ItemJetPack iron_jet_pack;
    public static ItemJetPack golden_jet_pack;
    public static ItemJetPack diamond_jet_pack;

    public static ItemJetPack rainbow_jet_pack;

    public static ItemJetPack creative_jet_pack;

    public static Item rainbow_dust;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        instance = this;
        // Every item is constructed here before proxy.preInit runs at the end, because the client
        // proxy binds models to these fields.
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
    public void init(FMLInitializationEvent event) {
        // The channel only exists from init onward, so nothing may send messages during preInit.
        // Discriminators 0, 1, 2 and 4 must be unique and identical on both sides; 3 is not used.
        network = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);
        network.registerMessage(KeyPressMessageToServer.KeyPressMessageToServerHandler.class, KeyPressMessageToServer.class, 0, Side.SERVER);
        network.registerMessage(HoverPressedMessageToServer.HoverPressedMessageToServerHandler.class, HoverPressedMessageToServer.class, 1, Side.SERVER);
        network.registerMessage(JetParticleMessageToClient.JetParticleMessageToClientHandler.class, JetParticleMessageToClient.class, 2, Side.CLIENT);
        network.registerMessage(KeyReleaseMessageToServer.KeyReleaseMessageToServerHandler.class, KeyReleaseMessageToServer.class, 4, Side.SERVER);

        proxy.init();

        GameRegistry.addShapedRecipe(new ItemStack(wooden_jet_pack), "OGO", "OGO", "OFO", 'O', Blocks.field_150364_r, 'G', Items.field_151114_aO, 'F', Items.field_151033_d);

        // Each tier takes the previous tier's jet pack in the centre slot J, so the chain runs
        // wooden, stone, iron, golden, diamond, then rainbow.
        GameRegistry.addShapedRecipe(new ItemStack(stone_jet_pack), "CCC", "CJC", "CSC", 'C', Blocks.field_150347_e, 'J', wooden_jet_pack, 'S', Blocks.field_150348_b);
        GameRegistry.addShapedRecipe(new ItemStack(iron_jet_pack), "CCC", "CJC", "CSC", 'C', Items.field_151042_j, 'J', stone_jet_pack, 'S', Blocks.field_150339_S);
        GameRegistry.addShapedRecipe(new ItemStack(iron_jet_pack), "CCC", "CJC", "CSC", 'C', Items.field_151042_j, 'J', stone_jet_pack, 'S', Blocks.field_150339_S);
        GameRegistry.addShapedRecipe(new ItemStack(golden_jet_pack), "CCC", "CJC", "CSC", 'C', Items.field_151043_k, 'J', iron_jet_pack, 'S', Blocks.field_150340_R);
        GameRegistry.addShapedRecipe(new ItemStack(diamond_jet_pack), "CCC", "CJC", "CSC", 'C', Items.field_151045_i, 'J', golden_jet_pack, 'S', Blocks.field_150484_ah);

        // One craft yields 2 dust and the rainbow pack needs 8, so it takes 4 crafts.
        GameRegistry.addShapedRecipe(new ItemStack(rainbow_dust, 2), "IRI", "RDR", "IRI", 'I', Blocks.field_150339_S, 'R', Blocks.field_150451_bX, 'D', Blocks.field_150484_ah);
        GameRegistry.addShapedRecipe(new ItemStack(rainbow_jet_pack), "CCC", "CJC", "CCC", 'C', rainbow_dust, 'J', diamond_jet_pack);

    }

}
