// Stand-in for the game: the items and blocks by game name, and the shaped recipes.
package net.minecraftforge.fml.common.registry;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class GameRegistry {
    public static final Map<String, Object> names = new HashMap<>();
    public static final Map<List<Object>, ItemStack> recipes = new HashMap<>();

    public static <T extends Item> T register(T item) {
        if (names.putIfAbsent(item.registryName, item) != null) throw new IllegalArgumentException(item.registryName + " is registered already");
        return item;
    }

    /** Reads the rows, then the character and ingredient pairs, into a 3 x 3 grid. */
    public static void addShapedRecipe(ItemStack output, Object... parameters) {
        int rows = 0;
        while (parameters[rows] instanceof String) rows++;
        Map<Character, Object> ingredients = new HashMap<>();
        for (int i = rows; i < parameters.length; i += 2) ingredients.put((Character) parameters[i], parameters[i + 1]);
        Object[] grid = new Object[9];
        for (int row = 0; row < rows; row++) {
            String line = (String) parameters[row];
            for (int column = 0; column < line.length(); column++) grid[row * 3 + column] = ingredients.get(line.charAt(column));
        }
        recipes.put(Arrays.asList(grid), output);
    }

    /** The output of the recipe that the grid matches exactly, or null. */
    public static ItemStack craft(Object... grid) {
        // Only the exact spot matches; the game also accepts a shifted or mirrored pattern.
        ItemStack output = recipes.get(Arrays.asList(grid));
        return output == null ? null : output.func_77946_l();
    }
}
