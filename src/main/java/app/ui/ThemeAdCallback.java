package app.ui;

import android.util.Log;

import b.i.b.c.a.l_2;

/**
 * a() and b() both open the preview for the selected theme and clear the shared ad.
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
        themeFragment.openThemePreview();
        ThemeFragment.interstitialAd = null;
    }

    @Override
    public void c() {
        Log.d("TAG", "The ad was shown.");
    }
}
