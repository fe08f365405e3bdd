package app.ui;

import android.util.Log;

import b.i.b.c.a.m_2;

/**
 * Publishes a loaded ad in the static SearchFragment.interstitialAd and attaches SearchAdCallback.
 * A load error leaves the field null, so searches navigate without the delay.
 */
public class SearchAdLoader extends b.i.b.c.a.t.d {
    public final SearchFragment searchFragment;

    public SearchAdLoader(SearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public void a(m_2 loadAdError) {
        Log.d("ADS_LOGS", "The ad was failed.");
        SearchFragment.interstitialAd = null;
    }

    @Override
    public void b(Object o) {
        b.i.b.c.a.t.c interstitialAd = (b.i.b.c.a.t.c) o;
        Log.d("TAG", "onAdLoaded.....");
        SearchFragment.interstitialAd = interstitialAd;
        interstitialAd.a(new SearchAdCallback(this));
    }
}
