package de.ixralia.jetpacks.helpers;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class NBTTagCompounds {

    /**
     * The stack's tag; a stack without one gets a new empty tag first.
     */
    public static NBTTagCompound createGetTag(ItemStack stack) {
        // Because the tag is created here, even read-only callers such as the tooltip and the
        // overlay leave an empty tag on the stack.
        if (!stack.func_77942_o()) {
            stack.func_77982_d(new NBTTagCompound());
        }
        return stack.func_77978_p();
    }
}
