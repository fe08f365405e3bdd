/*
 * Full-screen callback for the search interstitial. When the ad is dismissed, or fails to show, it
 * starts SearchActivity on top of the fragment and then empties the static ad slot.
 */
package app.ui;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.prisazo.truename.activity.SearchActivity;

/**
 * Both a() and b() clear the shared ad so it is not reused, and both go on to open SearchActivity.
 */
public class SearchAdCallback extends FullScreenContentCallback {

    public final SearchAdLoader adLoader;

    public SearchAdCallback(SearchAdLoader adLoader) {
        this.adLoader = adLoader;
    }

    @Override
    public void onAdDismissedFullScreenContent()
    {
        adLoader.searchFragment.startActivity(new Intent(adLoader.searchFragment.requireContext(), SearchActivity.class));
        // With the slot empty, later searches open SearchActivity directly until another ad loads.
        SearchFragment.interstitialAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("TAG", "The ad failed to show.");
        adLoader.searchFragment.startActivity(new Intent(adLoader.searchFragment.requireContext(), SearchActivity.class));
        SearchFragment.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Only logs; moving to SearchActivity waits for dismissal.
        Log.d("TAG", "The ad was shown.");
    }
}
