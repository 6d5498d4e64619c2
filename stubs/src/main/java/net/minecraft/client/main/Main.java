// Stand-in for the game: the start. Loads a mod on the client side, puts a player in a flat world
// (ground at y = 0) and plays one command a line from standard input; the README lists the commands.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

import org.lwjgl.input.Keyboard;

public class Main {
    public final Minecraft mc = Minecraft.func_71410_x();
    public final Object mod;
    public boolean ended;
    private final PrintStream out;
    private int chatShown;

    public Main(String modClass, PrintStream out) throws Exception {
        this.out = out;
        mod = Loader.load(Class.forName(modClass), Side.CLIENT, new File("."));
        mc.serverWorld = new WorldServer();
        mc.serverPlayer = new EntityPlayerMP(mc.serverWorld);
        mc.field_71441_e = new World(true);
        mc.field_71439_g = new EntityPlayer(mc.field_71441_e);
    }

    /**
     * The game's launcher parses options such as the user name and starts the client; here args[0]
     * names the mod class to load.
     */
    public static void main(String[] args) throws Exception {
        Main game = new Main(args[0], System.out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; !game.ended && (line = in.readLine()) != null; ) {
            try {
                game.run(line);
            } catch (IllegalArgumentException | IllegalStateException | IndexOutOfBoundsException e) {
                System.out.println("Cannot do " + line.trim() + ": " + e);
            }
        }
    }

    public void run(String line) {
        String[] words = line.replaceAll("#.*", "").trim().split(" +");
        EntityPlayer player = mc.field_71439_g;
        InventoryPlayer inventory = mc.serverPlayer.field_71071_by;
        switch (words[0]) {
            case "":
                break;
            case "wear":
                inventory.field_70460_b[2] = new ItemStack(item(words[1]));
                break;
            case "give":
                give(new ItemStack(item(words[1]), words.length > 2 ? Integer.parseInt(words[2]) : 1));
                break;
            case "creative":
                for (EntityPlayer each : new EntityPlayer[]{player, mc.serverPlayer}) {
                    each.field_71075_bZ.field_75098_d = each.field_71075_bZ.allowFlying = words[1].equals("on");
                }
                break;
            case "down":
            case "up":
                key(words[1], words[0].equals("down"));
                break;
            case "type":
                for (char c : line.trim().substring(4).trim().toCharArray()) screen().type(c, 0);
                break;
            case "click":
                screen().click(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
                break;
            case "gui":
                Object screen = NetworkRegistry.INSTANCE.guiHandlers.get(mod).getClientGuiElement(Integer.parseInt(words[1]), player, mc.field_71441_e, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
                if (screen == null) out.println("No screen " + words[1]);
                else mc.func_147108_a((GuiScreen) screen);
                break;
            case "craft":
                Object[] grid = new Object[9];
                for (int i = 0; i < 9; i++) grid[i] = words[i + 1].equals("-") ? null : thing(words[i + 1]);
                ItemStack result = GameRegistry.craft(grid);
                out.println(result == null ? "Nothing crafted" : "Crafted " + result);
                if (result != null) give(result);
                break;
            case "tick":
                for (int n = words.length > 1 ? Integer.parseInt(words[1]) : 1; n > 0 && !ended; n--) tick();
                return;
            case "show":
                show();
                return;
            default:
                out.println("Unknown command: " + words[0]);
        }
        sync();
    }

    /** One tick: server update, server tasks, server to client, client update and physics, client tick, frame. */
    public void tick() {
        EntityPlayer player = mc.field_71439_g;
        EntityPlayerMP serverPlayer = mc.serverPlayer;
        mc.field_71452_i.particles.clear();
        serverPlayer.takeMovement(player);
        serverPlayer.update();
        if (serverPlayer.field_71135_a.checkFloating()) {
            out.println("Kicked: Flying is not enabled on this server");
            ended = true;
            return;
        }
        mc.serverWorld.tasks.runAll();
        sync();
        player.update();
        move(player);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        mc.tasks.runAll();
        if (mc.currentScreen != null) mc.currentScreen.func_73876_c();
        mc.field_71466_p.drawn.clear();
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(RenderGameOverlayEvent.ElementType.TEXT));
        if (mc.currentScreen != null) mc.currentScreen.func_73863_a(0, 0, 0);
    }

    private void give(ItemStack stack) {
        if (!mc.serverPlayer.field_71071_by.add(stack)) out.println("The inventory is full");
    }

    /** The server's inventory, stacks copied with their tags, and its health go to the client. */
    private void sync() {
        InventoryPlayer from = mc.serverPlayer.field_71071_by, to = mc.field_71439_g.field_71071_by;
        copyAll(from.field_70462_a, to.field_70462_a);
        copyAll(from.field_70460_b, to.field_70460_b);
        mc.field_71439_g.health = mc.serverPlayer.health;
    }

    private static void copyAll(ItemStack[] from, ItemStack[] to) {
        for (int slot = 0; slot < from.length; slot++) to[slot] = from[slot] == null ? null : from[slot].func_77946_l();
    }

    /** The client's physics; a landing reports its fall damage to the server. */
    private void move(EntityPlayer player) {
        if (mc.field_71474_y.field_74314_A.func_151470_d() && player.field_70122_E) player.field_70181_x = 0.42D;
        player.field_70165_t += player.motionX;
        player.field_70163_u += player.field_70181_x;
        player.field_70161_v += player.motionZ;
        if (player.field_70181_x < 0) player.field_70143_R -= player.field_70181_x;
        player.field_70181_x = (player.field_70181_x - 0.08D) * 0.98D;
        // The game scales horizontal speed on the ground by 0.91 times the block's slipperiness
        // (0.546 for most blocks); here it is 0.91 at all times.
        player.motionX *= 0.91D;
        player.motionZ *= 0.91D;
        player.field_70122_E = player.field_70163_u <= 0;
        if (player.field_70122_E) {
            player.field_70163_u = 0;
            player.field_70181_x = 0;
            double damage = Math.ceil(player.field_70143_R - 3);
            // In the game the server works out fall damage from the player's moves; here the
            // client's landing damages the server player directly.
            if (damage > 0) mc.serverPlayer.func_70097_a(DamageSource.field_76379_h, (float) damage);
            player.field_70143_R = 0;
        }
    }

    /** Holds or lets go a key; W S A D move, LSHIFT sneaks; with a screen open a key goes down into it. */
    private void key(String name, boolean down) {
        int code = Keyboard.getKeyIndex(name);
        if (down && mc.currentScreen != null) {
            mc.currentScreen.type(name.length() == 1 ? name.toLowerCase().charAt(0) : 0, code);
            return;
        }
        EntityPlayer player = mc.field_71439_g;
        float input = down ? 1 : 0;
        // The game reads movement from its key bindings each tick through its movement input; here
        // the keys set the player's input fields at once.
        if (name.equals("W") || name.equals("S")) player.field_70701_bs = name.equals("W") ? input : -input;
        if (name.equals("A") || name.equals("D")) player.field_70702_br = name.equals("A") ? input : -input;
        if (name.equals("LSHIFT")) player.sneaking = down;
        KeyBinding.setKey(code, down);
    }

    private GuiScreen screen() {
        if (mc.currentScreen == null) throw new IllegalStateException("no screen is open");
        return mc.currentScreen;
    }

    /** An item or block by its game name, with or without its domain. */
    private static Object thing(String name) {
        Object found = GameRegistry.names.get(name.contains(":") ? name : "minecraft:" + name);
        for (Map.Entry<String, Object> entry : GameRegistry.names.entrySet()) {
            if (found == null && entry.getKey().endsWith(":" + name)) found = entry.getValue();
        }
        if (found == null) throw new IllegalArgumentException("nothing is named " + name);
        return found;
    }

    private static Item item(String name) {
        Object found = thing(name);
        if (!(found instanceof Item)) throw new IllegalArgumentException(name + " is no item");
        return (Item) found;
    }

    private void show() {
        EntityPlayer player = mc.field_71439_g;
        out.printf("Player: y %.3f, motionY %.3f, on ground %s, health %.1f, armour %d%s%n", player.field_70163_u, player.field_70181_x, player.field_70122_E, player.health, player.armourValue(), player.dead() ? ", dead" : "");
        ItemStack chest = player.field_71071_by.field_70460_b[2];
        if (chest != null) {
            out.println("Chest: " + I18n.func_135052_a("item." + chest.func_77973_b().unlocalizedName + ".name") + ", " + chest);
            List<String> tooltip = new ArrayList<>();
            chest.func_77973_b().func_77624_a(chest, player, tooltip, false);
            for (String line : tooltip) out.println("  " + line);
            String texture = chest.func_77973_b().getArmorTexture(chest, player, EntityEquipmentSlot.CHEST, null);
            if (texture != null) out.println("  texture " + texture + (Loader.resource(texture) == null ? " missing" : " found"));
        }
        List<String> stacks = new ArrayList<>();
        for (ItemStack stack : player.field_71071_by.field_70462_a) if (stack != null) stacks.add(stack.toString());
        out.println("Inventory: " + stacks);
        while (chatShown < player.chat.size()) out.println("Chat: " + player.chat.get(chatShown++));
        TreeSet<String> colours = new TreeSet<>();
        for (Particle particle : mc.field_71452_i.particles) colours.add(String.format("%.2f/%.2f/%.2f", particle.red, particle.green, particle.blue));
        out.println("Particles: " + mc.field_71452_i.particles.size() + " " + colours);
        out.println("Explosions: " + mc.serverWorld.explosions);
        out.println("Screen: " + (mc.currentScreen == null ? "none" : mc.currentScreen.getClass().getSimpleName()));
        for (String text : mc.field_71466_p.drawn) out.println("Drawn: " + text);
    }
}
