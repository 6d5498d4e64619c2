// Stand-in for the game: a stack of items with its tag.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

/**
 * Unlike the game's stack, this one has no damage or metadata, only item, count and tag.
 */
public final class ItemStack {
    public int field_77994_a;
    private final Item item;
    private NBTTagCompound tag;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int size) {
        this.item = item;
        field_77994_a = size;
    }

    public Item func_77973_b() {
        return item;
    }

    public boolean func_77942_o() {
        return tag != null;
    }

    public NBTTagCompound func_77978_p() {
        return tag;
    }

    public void func_77982_d(NBTTagCompound tag) {
        this.tag = tag;
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, field_77994_a);
        copy.tag = tag == null ? null : tag.func_74737_b();
        return copy;
    }

    @Override
    public String toString() {
        return field_77994_a + " x " + item.registryName + (tag == null ? "" : " " + tag);
    }
}
