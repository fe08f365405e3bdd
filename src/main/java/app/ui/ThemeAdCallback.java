package app.ui;

import android.util.Log;

import b.i.b.c.a.l_2;

/**
 * a() opens the preview for the selected theme and clears the shared ad. b() only clears it, so no
 * preview opens on that path.
 */
public class ThemeAdCallback extends l_2 {
    public final ThemeFragment themeFragment;

    public ThemeAdCallback(ThemeFragment themeFragment) {
        this.themeFragment = themeFragment;
    }

    @Override
    public void a()
    {
        themeFragment.openThemePreview();
        ThemeFragment.interstitialAd = null;
    }

    @Override
    public void b(b.i.b.c.a.a adError) {
        Log.d("TAG", "The ad failed to show.");
        ThemeFragment.interstitialAd = null;
    }

    @Override
    public void c() {
        Log.d("TAG", "The ad was shown.");
    }
}
