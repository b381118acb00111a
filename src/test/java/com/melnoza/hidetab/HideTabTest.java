/*
 * Writes a JSON list with one player ID into a temporary world folder, starts the stub server on
 * that folder, and checks that the player is hidden. It then hides a new player, unhides the first
 * and reloads.
 */
package com.melnoza.hidetab;

import java.nio.file.Files;
import java.util.Set;
import java.util.UUID;

import com.melnoza.hidetab.store.HiddenPlayerStore;
import net.minecraft.server.MinecraftServer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HideTabTest {
    @Rule
    public TemporaryFolder world = new TemporaryFolder();

    @Test
    public void startLoadsSavedPlayersAndChangesAreSaved() throws Exception {
        UUID saved = UUID.randomUUID();
        UUID added = UUID.randomUUID();
        // The file goes in the folder root, which main takes as the world folder from args[0].
        Files.writeString(world.newFile("hidetab-hidden.json").toPath(), "[\"" + saved + "\"]");
        MinecraftServer.main(new String[] {world.getRoot().toString()});
        assertTrue(HiddenPlayerStore.isHidden(saved));
        HiddenPlayerStore.hide(added);
        HiddenPlayerStore.unhide(saved);
        // The test expects load to reread the file, so the set matches only if hide and unhide
        // stored their changes.
        HiddenPlayerStore.load();
        assertEquals(Set.of(added), HiddenPlayerStore.getHiddenPlayers());
    }
}
