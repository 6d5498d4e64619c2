// Stand-in for the game: the texts of the loaded language file.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class I18n {
    private static final Map<String, String> texts = new HashMap<>();

    public static String func_135052_a(String key, Object... parameters) {
        String text = texts.get(key);
        // A bad format throws here; the game returns an error text instead.
        return text == null ? key : String.format(text, parameters);
    }

    /** Reads key=value lines; blank lines and those starting with # are passed over. */
    public static void load(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        for (String line; (line = reader.readLine()) != null; ) {
            int equals = line.indexOf('=');
            if (!line.startsWith("#") && equals > 0) texts.put(line.substring(0, equals), line.substring(equals + 1));
        }
    }
}
