// Stand-in for the game: a player, with inventory, chat, damage, armour and its per-tick update.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.common.ISpecialArmor;

/**
 * Unlike the game's player, damage here skips the hurt cooldown, difficulty scaling and vanilla
 * armour reduction. armourValue gives every ItemArmor its material's chest value, whatever slot it
 * is in. update never marks a stack as selected and ticks no offhand.
 */
public class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer();
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public final List<String> chat = new ArrayList<>();

    public EntityPlayer(World world) {
        super(world);
    }

    public void func_146105_b(TextComponentString message) {
        func_145747_a(message);
    }

    @Override
    public void func_145747_a(TextComponentString message) {
        chat.add(message.text);
    }

    /** Damage counts on the server only; each worn ISpecialArmor absorbs its share first. */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (field_70170_p.field_72995_K || field_71075_bZ.field_75098_d && source != DamageSource.field_76380_i) return false;
        ItemStack[] armour = field_71071_by.field_70460_b;
        for (int slot = 0; slot < armour.length; slot++) {
            if (armour[slot] != null && armour[slot].func_77973_b() instanceof ISpecialArmor) {
                ISpecialArmor special = (ISpecialArmor) armour[slot].func_77973_b();
                ISpecialArmor.ArmorProperties properties = special.getProperties(this, armour[slot], source, amount, slot);
                double absorbed = Math.min(amount * properties.absorbRatio, properties.absorbMax);
                amount -= absorbed;
                special.damageArmor(this, armour[slot], source, (int) absorbed, slot);
            }
        }
        health = Math.max(0, health - amount);
        return true;
    }

    public int armourValue() {
        int value = 0;
        ItemStack[] armour = field_71071_by.field_70460_b;
        for (int slot = 0; slot < armour.length; slot++) {
            if (armour[slot] == null) continue;
            Object item = armour[slot].func_77973_b();
            if (item instanceof ISpecialArmor) value += ((ISpecialArmor) item).getArmorDisplay(this, armour[slot], slot);
            else if (item instanceof ItemArmor) value += ((ItemArmor) item).material.chestArmour;
        }
        return value;
    }

    public boolean dead() {
        return health <= 0;
    }

    /** The movement packet: what the server takes over from the client's player. */
    public void takeMovement(EntityPlayer from) {
        field_70165_t = from.field_70165_t;
        field_70163_u = from.field_70163_u;
        field_70161_v = from.field_70161_v;
        motionX = from.motionX;
        field_70181_x = from.field_70181_x;
        motionZ = from.motionZ;
        field_70122_E = from.field_70122_E;
        sneaking = from.sneaking;
        field_70177_z = from.field_70177_z;
        field_70702_br = from.field_70702_br;
        field_70701_bs = from.field_70701_bs;
    }

    /** Ticks the worn armour, then every stack. */
    public void update() {
        if (dead()) return;
        InventoryPlayer inventory = field_71071_by;
        for (ItemStack stack : inventory.field_70460_b) {
            if (stack != null) stack.func_77973_b().onArmorTick(field_70170_p, this, stack);
        }
        for (ItemStack[] stacks : new ItemStack[][]{inventory.field_70462_a, inventory.field_70460_b}) {
            for (int slot = 0; slot < stacks.length; slot++) {
                if (stacks[slot] != null) stacks[slot].func_77973_b().func_77663_a(stacks[slot], field_70170_p, this, slot, false);
            }
        }
    }
}
