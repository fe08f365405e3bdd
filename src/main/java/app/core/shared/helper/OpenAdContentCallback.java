package app.core.shared.helper;

import android.util.Log;

import com.prisazo.truename.ads.AppOpenManger;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;

/**
 * The held app-open ad's show: while it is up AppOpenManger shows no other; once it closes, or
 * cannot show, the ad is used up and a fresh one is fetched.
 */
public class OpenAdContentCallback extends FullScreenContentCallback {
    public final AppOpenManger manager;

    public OpenAdContentCallback(AppOpenManger manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appAd = null;
        AppOpenManger.isShowingAd = false;
        manager.fetchAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("AppOpenManager", "open ad failed to show: " + adError.getMessage());
        manager.appAd = null;
        AppOpenManger.isShowingAd = false;
        manager.fetchAd();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManger.isShowingAd = true;
    }
}
