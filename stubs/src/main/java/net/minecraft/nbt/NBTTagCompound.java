// Stand-in for the game: a tag of named numbers (booleans are stored as bytes).
package net.minecraft.nbt;

import java.util.Map;
import java.util.TreeMap;

/**
 * Only numbers are kept, sorted by key, so toString lists keys alphabetically; the game's hash map
 * keeps no set order.
 */
public class NBTTagCompound {
    private final Map<String, Number> values = new TreeMap<>();

    public void func_74757_a(String key, boolean value) {
        values.put(key, (byte) (value ? 1 : 0));
    }

    public boolean func_74767_n(String key) {
        Number value = values.get(key);
        return value != null && value.byteValue() != 0;
    }

    public void func_74768_a(String key, int value) {
        values.put(key, value);
    }

    public int func_74762_e(String key) {
        Number value = values.get(key);
        return value == null ? 0 : value.intValue();
    }

    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        copy.values.putAll(values);
        return copy;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("{");
        for (Map.Entry<String, Number> entry : values.entrySet()) {
            text.append(text.length() > 1 ? "," : "").append(entry.getKey()).append(':').append(entry.getValue()).append(entry.getValue() instanceof Byte ? "b" : "");
        }
        return text.append('}').toString();
    }
}
