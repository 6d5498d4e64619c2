/*
 * Returns a uniformly random colour from the given pool. An empty pool makes nextInt throw.
 */
package de.ixralia.jetpacks.helpers;

import java.awt.Color;
import java.util.Random;

public class ColorHelper {

    static Random random = new Random();

    public static Color getRandColorFromPool(Color... colorpool) {
        int rand = random.nextInt(colorpool.length);
        return colorpool[rand];
    }


}
