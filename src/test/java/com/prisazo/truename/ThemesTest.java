/*
 * Robolectric tests of ThemeFragment hosted in a bare FragmentActivity, with the themes answered
 * by the stub server that AppTestBase supplies as server. The first test lets the load finish,
 * then checks the grid layout and the third cell's image. It then taps that cell and checks that
 * PreviewThemeActivity is started with the theme as JSON, but only after a further settle(). The
 * second test removes the fragment before the answer is let through, and checks that nothing is
 * drawn and no toast appears.
 */
package com.prisazo.truename;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.ui.ThemeFragment;

import com.google.gson.Gson;
import com.prisazo.truename.callertheme.PreviewThemeActivity;
import com.prisazo.truename.callertheme.model.Theme;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The themes page shows the served themes in two columns; a tap opens the theme's preview. */
public class ThemesTest extends AppTestBase {
    @Test
    public void gridShowsServedThemesAndTapOpensPreview() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        settle();
        ThemeFragment fragment = new ThemeFragment();
        host.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The assertions below assume that settle() has let the theme request complete and the
        // rows be built.
        settle();

        assertEquals(View.GONE, fragment.progressBar.getVisibility());
        ViewGroup firstRow = (ViewGroup) fragment.themeList.getChildAt(0);
        ViewGroup secondRow = (ViewGroup) fragment.themeList.getChildAt(1);
        // Three served themes at two per row give two rows, holding 2 and 1 cells, so the third
        // theme is the second row's only child.
        assertEquals(2, fragment.themeList.getChildCount());
        assertEquals(2, firstRow.getChildCount());
        assertEquals(1, secondRow.getChildCount());
        View third = secondRow.getChildAt(0);
        // A non-null drawable on call_bg shows the theme's picture was loaded into the cell, not
        // just laid out.
        assertNotNull(((ImageView) third.findViewById(R.id.call_bg)).getDrawable());

        // The config enables the interstitial, so the preview opens once the ad is dismissed.
        assertNotNull(ThemeFragment.interstitialAd);
        third.performClick();
        // The click alone starts nothing; the start only appears after the following settle().
        assertNull(nextStarted());
        settle();
        Intent started = nextStarted();
        assertEquals(PreviewThemeActivity.class.getName(), started.getComponent().getClassName());
        // The theme travels as a Gson JSON string under the "theme" extra, so it is parsed back to
        // compare fields.
        Theme theme = new Gson().fromJson(started.getStringExtra("theme"), Theme.class);
        assertEquals("t3", theme.getUniqid());
        // The video address is resolved against the stub server's base URL, so it changes with the
        // server's port.
        assertEquals(server.baseUrl() + "/files/t3.mp4", theme.getMaterial().getVideoUrl());
    }

    @Test
    public void answerAfterLeavingThePageShowsNothing() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ThemeFragment fragment = new ThemeFragment();
        host.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Removing before settle() means any themes answer is handled after the fragment has left;
        // it must then add no rows and raise no toast.
        host.getFragmentManager().beginTransaction().remove(fragment).commitNow();
        settle();
        assertEquals(0, fragment.themeList.getChildCount());
        assertNull(ShadowToast.getLatestToast());
    }
}
