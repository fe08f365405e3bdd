/*
 * Serves a config reply and a region reply that each lack one field, then checks that app start
 * writes none of the three checked keys to the Minigame preferences. The base server is swapped
 * before the app is created. copyData builds the edited data directory by linking every stub file
 * and rewriting only the edited ones.
 */
package com.prisazo.truename;

import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** A config reply missing a key, or a region reply without countryCode, saves nothing. */
public class AppStartRepliesTest extends AppTestBase {
    @BeforeClass
    public static void serveIncompleteReplies() throws Exception {
        // The server from the base class is stopped, then replaced on port 0 (any free port) by
        // one serving the edited copy, and applySettings points the app at it.
        server.stop();
        // Edits come in triples of file, text to find and replacement: tab_text is removed from
        // config.json, and countryCode is swapped for a country entry in region.json.
        server = StubServer.start(0, copyData(
                "config.json", "\"tab_text\": \"Games\",", "",
                "region.json", "\"countryCode\": \"US\"", "\"country\": \"United States\""));
        server.applySettings();
    }

    /** stubs/server/data linked into a temp dir, with edits (file, from, to, ...). */
    static File copyData(String... edits) throws Exception {
        Path copy = Files.createTempDirectory("data");
        for (File from : new File("stubs/server/data").getAbsoluteFile().listFiles()) {
            Files.createSymbolicLink(copy.resolve(from.getName()), from.toPath());
        }
        // edits is read in steps of three, so its length must be a multiple of three or edits[i +
        // 1] or edits[i + 2] runs past the end.
        for (int i = 0; i < edits.length; i += 3) {
            Path file = copy.resolve(edits[i]);
            String text = Files.readString(file).replace(edits[i + 1], edits[i + 2]);
            // The link is deleted before writing, so the new text lands in a regular file in the
            // temp dir and not, through the link, in stubs/server/data.
            Files.delete(file);
            Files.writeString(file, text);
        }
        return copy.toFile();
    }

    @Test
    public void incompleteRepliesSaveNothing() throws Exception {
        settle();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Minigame", Context.MODE_PRIVATE);
        // All three keys must be absent, so neither reply may be partly saved.
        assertFalse(prefs.contains("base_url") || prefs.contains("inapp_reivew") || prefs.contains("default_region"));
    }
}
