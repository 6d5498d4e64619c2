// Stand-in for the game: LaunchWrapper's blackboard, which the loader fills.
package net.minecraft.launchwrapper;

import java.util.HashMap;
import java.util.Map;

public class Launch {
    public static Map<String, Object> blackboard = new HashMap<>();
}
