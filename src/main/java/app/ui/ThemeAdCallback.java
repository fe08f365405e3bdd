/*
 * Full-screen callback for the theme interstitial. After the ad closes, or fails to show, it opens
 * the preview for the fragment's stored themeName, and only then empties the static slot.
 */
package app.ui;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;

/**
 * a() and b() both open the preview for the selected theme and clear the shared ad.
 */
public class ThemeAdCallback extends FullScreenContentCallback {
    public final ThemeFragment themeFragment;

    public ThemeAdCallback(ThemeFragment themeFragment) {
        this.themeFragment = themeFragment;
    }

    @Override
    public void onAdDismissedFullScreenContent()
    {
        themeFragment.openThemePreview();
        ThemeFragment.interstitialAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("TAG", "The ad failed to show.");
        themeFragment.openThemePreview();
        ThemeFragment.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Only logs; the preview waits until the ad is dismissed.
        Log.d("TAG", "The ad was shown.");
    }
}
