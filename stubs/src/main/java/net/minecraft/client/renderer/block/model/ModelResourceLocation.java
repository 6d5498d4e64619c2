// Stand-in for the game: names an item model, domain:path with its variant.
package net.minecraft.client.renderer.block.model;

public class ModelResourceLocation {
    public final String domain, path, variant;

    /**
     * The names keep their case here; the game lowercases them.
     */
    public ModelResourceLocation(String location, String variant) {
        int colon = location.indexOf(':');
        domain = colon < 0 ? "minecraft" : location.substring(0, colon);
        path = location.substring(colon + 1);
        this.variant = variant;
    }

    @Override
    public String toString() {
        return domain + ":" + path + "#" + variant;
    }
}
