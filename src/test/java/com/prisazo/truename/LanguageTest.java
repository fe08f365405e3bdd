/*
 * Drives LanguageActivity twice. The first opening checks the five rows, picks France, confirms
 * with Done, and checks the saved preference, the applied locale and a single launch of
 * FirstActivity. The second opening checks that the saved row comes back checked and that a new
 * pick left with Back changes nothing. Both openings read the same "LanguagePref" file, so the
 * second half depends on what Done wrote in the first.
 */
package com.prisazo.truename;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisazo.truename.activity.LanguageActivity;
import com.prisazo.truename.caller.ui.main.FirstActivity;

import app.update.AppConfig;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The language list, Done saves and applies the choice, Back keeps the saved one. */
public class LanguageTest extends AppTestBase {
    @Test
    public void franceThenDoneSavesItAndBackKeepsIt() {
        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        ViewGroup list = screen.findViewById(R.id.rcl_language);
        // Row order matters: index 2 is France, whose code is "fr", and index 3 is Spanish; these
        // are the rows clicked below.
        String[] names = {"English", "Portugal", "France", "Spanish", "India"};
        assertEquals(names.length, list.getChildCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) list.getChildAt(i).findViewById(R.id.tv_language)).getText().toString());
            assertNotNull(((ImageView) list.getChildAt(i).findViewById(R.id.iv_flag)).getDrawable());
        }
        // The pick is only written on Done; the second opening shows that a pick followed by Back
        // is not written.
        list.getChildAt(2).performClick();
        screen.findViewById(R.id.iv_done).performClick();

        SharedPreferences saved = screen.getSharedPreferences("LanguagePref", 0);
        assertEquals("fr", saved.getString("language_code", null));
        assertEquals(2, saved.getInt("position", -1));
        assertTrue(AppConfig.isLanguageSelected(screen));
        assertEquals("fr", screen.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(FirstActivity.class.getName(), nextStarted().getComponent().getClassName());
        // A second null from nextStarted() means Done launched FirstActivity and nothing else.
        assertNull(nextStarted());
        // Back on this screen after Done keeps the confirmed choice.
        screen.onBackPressed();
        assertEquals("fr", saved.getString("language_code", null));

        // Opened again, the saved row is checked; picking Spanish then Back keeps "fr".
        screen = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        list = screen.findViewById(R.id.rcl_language);
        assertTrue(list.getChildAt(2).findViewById(R.id.iv_check).isShown());
        list.getChildAt(3).performClick();
        screen.onBackPressed();
        assertEquals("fr", saved.getString("language_code", null));
        assertEquals(2, saved.getInt("position", -1));
        // Back after an unconfirmed pick still closes the screen.
        assertTrue(screen.isFinishing());
    }
}
