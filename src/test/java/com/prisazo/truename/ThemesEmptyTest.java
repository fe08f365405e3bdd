/*
 * Hosts ThemeFragment in a bare FragmentActivity against a server whose themes list is empty, and
 * expects an empty list and the no-theme toast.
 */
package com.prisazo.truename;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import app.ui.ThemeFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The themes page when the themes API lists no themes (a server of its own for this class). */
public class ThemesEmptyTest extends AppTestBase {
    @BeforeClass
    public static void startServer() throws Exception {
        // The copied themes.json gets an empty "data" array, with the former entries moved under
        // "rest"; this server replaces the shared one for this class's tests.
        server = StubServer.start(0, AppStartRepliesTest.copyData("themes.json", "\"data\": [", "\"data\": [], \"rest\": ["));
        server.applySettings();
    }

    @Test
    public void emptyAnswerShowsNoThemeToast() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ThemeFragment fragment = new ThemeFragment();
        host.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        assertEquals(0, fragment.themeList.getChildCount());
        assertEquals("No Any Theme Found!", ShadowToast.getTextOfLatestToast());
    }
}
