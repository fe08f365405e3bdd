/*
 * Shows the held theme interstitial in the fragment's activity when there is one. ThemeFragment
 * calls run() directly, so it runs on the caller's thread.
 */
package app.ui;

public class ThemeAdShowTask implements Runnable {
    public final ThemeFragment themeFragment;

    public ThemeAdShowTask(ThemeFragment themeFragment) {
        this.themeFragment = themeFragment;
    }

    @Override
    public void run() {
        if (ThemeFragment.interstitialAd != null) {
            ThemeFragment.interstitialAd.show(themeFragment.getActivity());
        }
    }
}
