/*
 * Keeps an in-memory list of jet packs, giving each the next sequential integer ID when it is
 * registered. It looks packs up by item or by ID with a linear scan.
 */
package de.ixralia.jetpacks.registry;

import de.ixralia.jetpacks.item.ItemJetPack;

import java.util.ArrayList;
import java.util.List;

public class JetPackRegistry {

    public static class JetRegistryEntry {
        int id;
        ItemJetPack jet;

        public JetRegistryEntry(int id, ItemJetPack jet) {
            this.id = id;
            this.jet = jet;
        }
    }

    static List<JetRegistryEntry> registry = new ArrayList<>();

    public static void registerJetPack(ItemJetPack jetPack) {
        // The ID is the list size at insertion, so the first pack gets 0 and the second gets 1.
        // Registering the same pack twice gives it two IDs, and lookups return the first.
        registry.add(new JetRegistryEntry(registry.size(), jetPack));
    }

    public static int getJetPackRegistryID(ItemJetPack jetPack) {
        for (JetRegistryEntry entry : registry) if (entry.jet == jetPack) return entry.id;
        // Returns -1 when the pack is not found, by reference identity.
        return -1;
    }

    public static ItemJetPack getJetPackByID(int ID) {
        for (JetRegistryEntry entry : registry) if (entry.id == ID) return entry.jet;
        return null;
    }

}
