/*
 * An abstract chest armor item that drives jet-pack flight from the stack's NBT flags "particle",
 * "HoverMode" and the "RemainingJetBoost" fuel counter. onArmorTick runs in a fixed order: it
 * sends particle packets, then applies thrust, then applies hover. Each stage refills empty fuel
 * from one Items.field_151137_ax taken from the inventory, or for free when field_75098_d is set.
 * The nested subclasses supply only tuning numbers, colour and texture. func_77663_a reports hover
 * toggles signalled through "HoverChanged", and the tooltip lists each pack's numbers.
 */
package de.ixralia.jetpacks.item;

import de.ixralia.jetpacks.JetPacks;
import de.ixralia.jetpacks.client.ClientProxy;
import de.ixralia.jetpacks.helpers.ColorHelper;
import de.ixralia.jetpacks.helpers.Inventories;
import de.ixralia.jetpacks.helpers.NBTTagCompounds;
import de.ixralia.jetpacks.method.handles.CommonMethodHandles;
import de.ixralia.jetpacks.network.JetParticleMessageToClient;
import de.ixralia.jetpacks.registry.JetPackRegistry;

import java.awt.Color;
import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.common.ISpecialArmor;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.lwjgl.input.Keyboard;

public abstract class ItemJetPack extends ItemArmor {

    /**
     * Passes the material, 2 and the chest slot to ItemArmor. Like BasicItem, it then prefixes the
     * name, sets the tab and registers the item, so each subclass instance registers itself as it
     * is built.
     */
    public ItemJetPack(String name, ArmorMaterial material) {
        super(material, 2, EntityEquipmentSlot.CHEST);
        func_77625_d(1);
        func_77655_b("jet_packs_" + name);
        func_77637_a(JetPacks.jet_packs_tab);
        setRegistryName("jet_packs_" + name);
        GameRegistry.register(this);
    }

    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
        NBTTagCompound nbt = NBTTagCompounds.createGetTag(stack);

        // sendToAllAround is a server-to-client send, so it is gated on world.field_72995_K being
        // false. Players in the same dimension within 30 blocks of the wearer receive the
        // position, field_70177_z and the pack's registry id.
        if ((nbt.func_74767_n("particle") || nbt.func_74767_n("HoverMode")) && nbt.func_74762_e("RemainingJetBoost") > 0 && !player.field_70122_E && !world.field_72995_K) {
            JetPacks.network.sendToAllAround(new JetParticleMessageToClient(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, JetPackRegistry.getJetPackRegistryID(this)), new NetworkRegistry.TargetPoint(player.field_71093_bK, player.field_70165_t, player.field_70163_u, player.field_70161_v, 30));
        }
        if (nbt.func_74767_n("particle") && !player.func_70093_af()) {
            // Short-circuit order matters here. When field_75098_d is true, no item is consumed.
            // Otherwise one item must be removed before the tank resets to getMaxFuel. A refill
            // lasts getMaxFuel / getRemoveFuelPerTick thrust ticks: iron gets 50000/1000 = 50,
            // wooden 10, stone 20, golden 100, diamond 250 and rainbow 1000.
            if (nbt.func_74762_e("RemainingJetBoost") <= 0 && !world.field_72995_K && (player.field_71075_bZ.field_75098_d || Inventories.consumeItem(player.field_71071_by, Items.field_151137_ax))) {
                nbt.func_74768_a("RemainingJetBoost", getMaxFuel());
            }
            if (!player.field_71075_bZ.field_75100_b && nbt.func_74762_e("RemainingJetBoost") > 0) {
                if (player instanceof EntityPlayerMP) {
                    EntityPlayerMP playerMP = (EntityPlayerMP) player;
                    try {
                        // invokeExact needs the call site's static types to match the handle's
                        // type exactly. Any failure is printed and the tick continues.
                        CommonMethodHandles.floatingTickCountSetter.invokeExact(playerMP.field_71135_a, 0);
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
                // Fuel is subtracted only where field_72995_K is false. The count can go below
                // zero, for example 3000 - 5000 = -2000 for wooden, and the <= 0 check then
                // triggers a refill on the next tick.
                if (!world.field_72995_K) nbt.func_74768_a("RemainingJetBoost", nbt.func_74762_e("RemainingJetBoost") - getRemoveFuelPerTick());
                // 0.2 is added per tick while field_70181_x is below the cap, so the value can
                // overshoot it. With iron's cap of 0.5, the sequence 0.0 → 0.2 → 0.4 → 0.6 stops
                // adding at 0.6.
                if (player.field_70181_x < getMotionUp()) {
                    player.field_70181_x += 0.2F;
                }
                player.field_70143_R = 0.0F;
                player.func_70060_a(player.field_70702_br, player.field_70701_bs, getMotionForward());
                // The per-tick odds are 5/300 (1/60) for wooden and 5/1000 (1/200) for stone. Over
                // one refill of thrust this gives about 1 - (59/60)^10 ≈ 15.5% for wooden over 10
                // ticks and 1 - (199/200)^20 ≈ 9.5% for stone over 20 ticks. The roll explodes
                // with strength 7 at one block above the player and deals Float.MAX_VALUE damage.
                if (!player.field_71075_bZ.field_75098_d) {
                    if (this instanceof WoodenJetPack) {
                        if (player.func_70681_au().nextInt(300) < 5) {
                            player.field_70170_p.func_72876_a(null, player.field_70165_t, player.field_70163_u + 1.0D, player.field_70161_v, 7.0F, true);
                            player.func_70097_a(DamageSource.field_76380_i, Float.MAX_VALUE);
                        }
                    } else if (this instanceof StoneJetPack) {
                        if (player.func_70681_au().nextInt(1000) < 5) {
                            player.field_70170_p.func_72876_a(null, player.field_70165_t, player.field_70163_u + 1.0D, player.field_70161_v, 7.0F, true);
                            player.func_70097_a(DamageSource.field_76379_h, Float.MAX_VALUE);
                        }
                    }
                }
            }
        }
        // Only packs whose canHover returns true reach this block. Unlike the thrust refill, this
        // refill is not gated on world.field_72995_K.
        if (canHover() && nbt.func_74767_n("HoverMode") && !player.field_70122_E) {
            if (nbt.func_74762_e("RemainingJetBoost") <= 0 && (player.field_71075_bZ.field_75098_d || Inventories.consumeItem(player.field_71071_by, Items.field_151137_ax))) {
                nbt.func_74768_a("RemainingJetBoost", getMaxFuel());
            }
            if (nbt.func_74762_e("RemainingJetBoost") > 0) {
                if (player instanceof EntityPlayerMP) {
                    EntityPlayerMP playerMP = (EntityPlayerMP) player;
                    try {
                        CommonMethodHandles.floatingTickCountSetter.invokeExact(playerMP.field_71135_a, 0);
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }


                player.field_70143_R = 0.0F;
                // Tracks whether any of the three branches below ran, so fuel is charged once per
                // tick no matter how many branches apply.
                boolean used = false;

                if (!player.func_70093_af() && !nbt.func_74767_n("particle")) {
                    // While idle, the player sinks at hoverAccuracy per tick: 0.01 for golden,
                    // 0.005 for rainbow, and 0.0 for creative, which holds altitude.
                    player.field_70181_x = -hoverAccuracy();
                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, getMotionForward());
                    used = true;
                }

                if (player.func_70093_af()) {
                    player.field_70181_x = -0.1D;
                    used = true;
                }

                // This assignment comes last, so with both func_70093_af and "particle" true the
                // value ends at 0.1, not -0.1. With "particle" set and thrust active, the thrust
                // block has already charged fuel this tick, so a diamond pack pays 200 + 200 =
                // 400.
                if (nbt.func_74767_n("particle")) {
                    player.field_70181_x = 0.1D;
                    used = true;
                }

                // Unlike the thrust decrement, this one is not gated on world.field_72995_K.
                if (used) nbt.func_74768_a("RemainingJetBoost", nbt.func_74762_e("RemainingJetBoost") - getRemoveFuelPerTick());
            }
        }

    }

    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        NBTTagCompound nbt = NBTTagCompounds.createGetTag(stack);
        // The toggle message is shown only where field_72995_K is true, but the flag is cleared on
        // whichever side runs this first.
        if (nbt.func_74767_n("HoverChanged")) {
            if (worldIn.field_72995_K) {
                String s = nbt.func_74767_n("HoverMode") ? I18n.func_135052_a("tooltip.jet_packs.on") : I18n.func_135052_a("tooltip.jet_packs.off");
                entityIn.func_145747_a(new TextComponentString(I18n.func_135052_a("tooltip.jet_packs.hover_toggle", s)));
            }
            nbt.func_74757_a("HoverChanged", false);
        }
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List<String> tooltip, boolean advanced) {
        NBTTagCompound nbt = NBTTagCompounds.createGetTag(stack);
        // The fuel line is filled with RemainingJetBoost and getMaxFuel, the same numbers that
        // JPGuiIngame draws.
        tooltip.add(I18n.func_135052_a("tooltip.jet_packs.fuel_information", nbt.func_74762_e("RemainingJetBoost"), getMaxFuel()));

        tooltip.add(I18n.func_135052_a("tooltip.jet_packs.forward_information", getMotionForward()));
        tooltip.add(I18n.func_135052_a("tooltip.jet_packs.upwards_information", getMotionUp()));
        tooltip.add(I18n.func_135052_a("tooltip.jet_packs.efficiency_information", getRemoveFuelPerTick()));

        if (canHover()) {
            tooltip.add(I18n.func_135052_a("tooltip.jet_packs.can_hover_information"));
            tooltip.add(I18n.func_135052_a("tooltip.jet_packs.hover_accuracy_information", hoverAccuracy()));

            String s = nbt.func_74767_n("HoverMode") ? I18n.func_135052_a("tooltip.jet_packs.on") : I18n.func_135052_a("tooltip.jet_packs.off");

            tooltip.add(I18n.func_135052_a("tooltip.jet_packs.hover_information", s));
            // The key name is read from ClientProxy.switch_hover_jet_pack each time the tooltip is
            // built, so a rebound key shows at once.
            tooltip.add(I18n.func_135052_a("tooltip.jet_packs.hover_binding_information", Keyboard.getKeyName(ClientProxy.switch_hover_jet_pack.func_151463_i())));
        }
        // Added for every pack, including those whose canHover returns false.
        tooltip.add(I18n.func_135052_a("tooltip.jet_packs.hover_redstone_information"));
    }

    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
        // Forwards to getTexture with the entity's field_70170_p. Every subclass here returns a
        // fixed path and ignores the arguments.
        return getTexture(entity, entity.field_70170_p, stack);
    }

    /**
     * The default tank size. Only CreativeJetPack overrides it.
     */
    public int getMaxFuel() {
        return 50000;
    }

    /**
     * The amount subtracted from RemainingJetBoost on each charged tick. It is also shown as the
     * efficiency tooltip line.
     */
    public abstract int getRemoveFuelPerTick();

    /**
     * The cap below which onArmorTick keeps adding 0.2 to field_70181_x during thrust.
     */
    public abstract float getMotionUp();

    /**
     * Passed as the third argument to func_70060_a in both thrust and idle hover, and shown in the
     * tooltip.
     */
    public abstract float getMotionForward();

    public abstract Color getColor();

    public abstract boolean canHover();

    /**
     * The downward value assigned while hovering with neither func_70093_af nor "particle" set.
     * Zero means no sinking.
     */
    public abstract float hoverAccuracy();

    public abstract String getTexture(Entity entity, World world, ItemStack stack);

    /**
     * Hover is unavailable, so a set HoverMode flag has no effect and the 0 hoverAccuracy is never
     * read in onArmorTick.
     */
    public static class IronJetPack extends ItemJetPack {

        public IronJetPack() {
            super("iron_jet_pack", ItemArmor.ArmorMaterial.IRON);
        }

        @Override
        public int getRemoveFuelPerTick() {
            return 1000;
        }

        @Override
        public float getMotionUp() {
            return 0.5f;
        }

        @Override
        public float getMotionForward() {
            return 0.03f;
        }

        @Override
        public Color getColor() {
            return Color.lightGray;
        }

        @Override
        public boolean canHover() {
            return false;
        }

        @Override
        public float hoverAccuracy() {
            return 0f;
        }

        public String getTexture(Entity entity, World world, ItemStack stack) {
            return "jet_packs:textures/armor/iron_jet_pack_armor.png";
        }
    }

    public static class GoldenJetPack extends ItemJetPack {

        public GoldenJetPack() {
            super("golden_jet_pack", ItemArmor.ArmorMaterial.GOLD);
        }

        @Override
        public int getRemoveFuelPerTick() {
            return 500;
        }

        @Override
        public float getMotionUp() {
            return 1.5f;
        }

        @Override
        public float getMotionForward() {
            return 0.01f;
        }

        @Override
        public Color getColor() {
            return Color.yellow;
        }

        @Override
        public boolean canHover() {
            return true;
        }

        @Override
        public float hoverAccuracy() {
            return 0.01f;
        }

        public String getTexture(Entity entity, World world, ItemStack stack) {
            return "jet_packs:textures/armor/gold_jet_pack_armor.png";
        }
    }

    public static class DiamondJetPack extends ItemJetPack {

        public DiamondJetPack() {
            super("diamond_jet_pack", ItemArmor.ArmorMaterial.DIAMOND);
        }

        @Override
        public int getRemoveFuelPerTick() {
            return 200;
        }

        @Override
        public float getMotionUp() {
            return 1.0f;
        }

        @Override
        public float getMotionForward() {
            return 0.05f;
        }

        @Override
        public Color getColor() {
            return Color.cyan;
        }

        @Override
        public boolean canHover() {
            return true;
        }

        @Override
        public float hoverAccuracy() {
            return 0.02f;
        }

        public String getTexture(Entity entity, World world, ItemStack stack) {
            return "jet_packs:textures/armor/diamond_jet_pack_armor.png";
        }
    }

    public static class RainbowJetPack extends ItemJetPack {

        public RainbowJetPack() {
            super("rainbow_jet_pack", ItemArmor.ArmorMaterial.DIAMOND);
        }

        @Override
        public int getRemoveFuelPerTick() {
            return 50;
        }

        @Override
        public float getMotionUp() {
            return 1.5f;
        }

        @Override
        public float getMotionForward() {
            return 0.075f;
        }

        @Override
        public Color getColor() {
            // A new random pick from eight colours is made on every call, three of them taken from
            // other packs through JetPacks' static fields, so two calls may return different
            // colours.
            return ColorHelper.getRandColorFromPool(JetPacks.wooden_jet_pack.getColor(), JetPacks.diamond_jet_pack.getColor(), JetPacks.creative_jet_pack.getColor(), Color.RED, Color.GREEN, Color.YELLOW, Color.BLUE, Color.MAGENTA);
        }

        @Override
        public boolean canHover() {
            return true;
        }

        @Override
        public float hoverAccuracy() {
            return 0.005f;
        }

        public String getTexture(Entity entity, World world, ItemStack stack) {
            return "jet_packs:textures/armor/rainbow_jet_pack_armor.png";
        }
    }

    public static class CreativeJetPack extends ItemJetPack {

        public CreativeJetPack() {
            super("creative_jet_pack", ItemArmor.ArmorMaterial.DIAMOND);
        }

        @Override
        public int getMaxFuel() {
            // With one unit used per tick, a full tank lasts Integer.MAX_VALUE ticks before the
            // refill check can run.
            return Integer.MAX_VALUE;
        }

        @Override
        public int getRemoveFuelPerTick() {
            return 1;
        }

        @Override
        public float getMotionUp() {
            return 2f;
        }

        @Override
        public float getMotionForward() {
            return 0.1f;
        }

        @Override
        public Color getColor() {
            // A new Color instance is built on each call.
            return new Color(7, 50, 51);
        }

        @Override
        public boolean canHover() {
            return true;
        }

        @Override
        public float hoverAccuracy() {
            return 0.0f;
        }

        public String getTexture(Entity entity, World world, ItemStack stack) {
            return "jet_packs:textures/armor/creative_jet_pack_armor.png";
        }
    }

    /**
     * The ISpecialArmor overrides give zero priority, ratio and max, so the pack absorbs no damage
     * and shows 0 armor points. damageArmor is empty, so that path never wears the stack down.
     * This is one of the two packs with an explosion roll in onArmorTick.
     */
    public static class WoodenJetPack extends ItemJetPack implements ISpecialArmor {

        public WoodenJetPack() {
            super("wooden_jet_pack", ItemArmor.ArmorMaterial.LEATHER);
        }

        @Override
        public int getArmorDisplay(EntityPlayer player, ItemStack armor, int slot) {
            return 0;
        }

        @Override
        public ArmorProperties getProperties(EntityLivingBase player, ItemStack armor, DamageSource source, double damage, int slot) {
            return new ArmorProperties(0, 0, 0);
        }

        @Override
        public void damageArmor(EntityLivingBase entity, ItemStack stack, DamageSource source, int damage, int slot) {
        }

        @Override
        public int getRemoveFuelPerTick() {
            return 5000;
        }

        @Override
        public float getMotionUp() {
            return 0.2f;
        }

        @Override
        public float getMotionForward() {
            return 0.01f;
        }

        @Override
        public Color getColor() {
            return new Color(139, 69, 19);
        }

        @Override
        public boolean canHover() {
            return false;
        }

        @Override
        public float hoverAccuracy() {
            return 0f;
        }

        public String getTexture(Entity entity, World world, ItemStack stack) {
            return "jet_packs:textures/armor/wooden_jet_pack_armor.png";
        }
    }

    /**
     * Uses the same zero-protection ISpecialArmor setup as WoodenJetPack, with a rarer explosion
     * roll and half of wooden's fuel cost per tick.
     */
    public static class StoneJetPack extends ItemJetPack implements ISpecialArmor {

        public StoneJetPack() {
            super("stone_jet_pack", ArmorMaterial.LEATHER);
        }

        @Override
        public int getArmorDisplay(EntityPlayer player, ItemStack armor, int slot) {
            return 0;
        }

        @Override
        public ArmorProperties getProperties(EntityLivingBase player, ItemStack armor, DamageSource source, double damage, int slot) {
            return new ArmorProperties(0, 0D, 0);
        }

        @Override
        public void damageArmor(EntityLivingBase entity, ItemStack stack, DamageSource source, int damage, int slot) {
        }

        @Override
        public int getRemoveFuelPerTick() {
            return 2500;
        }

        @Override
        public float getMotionUp() {
            return 0.2f;
        }

        @Override
        public float getMotionForward() {
            return 0.02f;
        }

        @Override
        public Color getColor() {
            return Color.gray;
        }

        @Override
        public boolean canHover() {
            return false;
        }

        @Override
        public float hoverAccuracy() {
            return 0f;
        }

        public String getTexture(Entity entity, World world, ItemStack stack) {
            return "jet_packs:textures/armor/stone_jet_pack_armor.png";
        }
    }
}
