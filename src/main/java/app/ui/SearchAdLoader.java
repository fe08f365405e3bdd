/*
 * Load callback for the search interstitial. On success it stores the ad in the static
 * SearchFragment.interstitialAd and attaches a SearchAdCallback. On failure it empties that slot,
 * so searches go straight to SearchActivity.
 */
package app.ui;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

public class SearchAdLoader extends AdManagerInterstitialAdLoadCallback {
    public final SearchFragment searchFragment;

    public SearchAdLoader(SearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("ADS_LOGS", "The ad was failed.");
        SearchFragment.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(Object o) {
        AdManagerInterstitialAd interstitialAd = (AdManagerInterstitialAd) o;
        Log.d("TAG", "onAdLoaded.....");
        SearchFragment.interstitialAd = interstitialAd;
        // The callback has to be in place before show() so that dismissal leads on to
        // SearchActivity.
        interstitialAd.setFullScreenContentCallback(new SearchAdCallback(this));
    }
}
