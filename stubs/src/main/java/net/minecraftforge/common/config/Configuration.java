// Stand-in for the game: a mod's configuration file; a missing file counts as changed.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Holds the file as plain text, without Forge's categories and properties; save writes it back
 * unchanged.
 */
public class Configuration {
    private final File file;
    private String text = "# Configuration file\n";
    private boolean changed;

    public Configuration(File file) {
        this.file = file;
        changed = !file.exists();
        try {
            if (!changed) text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public boolean hasChanged() {
        return changed;
    }

    public void save() {
        try {
            file.getAbsoluteFile().getParentFile().mkdirs();
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
            changed = false;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
