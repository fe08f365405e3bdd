package app.ui;

import android.content.Intent;
import android.util.Log;

import b.i.b.c.a.l_2;

import com.prisazo.truename.activity.SearchActivity;

/**
 * Both a() and b() clear the shared ad so it is not reused, and both go on to open SearchActivity.
 */
public class SearchAdCallback extends l_2 {

    public final SearchAdLoader adLoader;

    public SearchAdCallback(SearchAdLoader adLoader) {
        this.adLoader = adLoader;
    }

    @Override
    public void a()
    {
        adLoader.searchFragment.startActivity(new Intent(adLoader.searchFragment.requireContext(), SearchActivity.class));
        SearchFragment.interstitialAd = null;
    }

    @Override
    public void b(b.i.b.c.a.a adError) {
        Log.d("TAG", "The ad failed to show.");
        adLoader.searchFragment.startActivity(new Intent(adLoader.searchFragment.requireContext(), SearchActivity.class));
        SearchFragment.interstitialAd = null;
    }

    @Override
    public void c() {
        Log.d("TAG", "The ad was shown.");
    }
}
