package app.core.shared.helper;

import android.util.Log;

import com.prisazo.truename.ads.AppOpenManger;

/**
 * The held app-open ad's show: while it is up AppOpenManger shows no other; once it closes, or
 * cannot show, the ad is used up and a fresh one is fetched.
 */
public class OpenAdContentCallback extends b.i.b.c.a.l_2 {
    public final AppOpenManger manager;

    public OpenAdContentCallback(AppOpenManger manager) {
        this.manager = manager;
    }

    @Override
    public void a() {
        manager.appAd = null;
        AppOpenManger.isShowingAd = false;
        manager.fetchAd();
    }

    @Override
    public void b(b.i.b.c.a.a adError) {
        Log.d("AppOpenManager", "open ad failed to show: " + adError.c());
        manager.appAd = null;
        AppOpenManger.isShowingAd = false;
        manager.fetchAd();
    }

    @Override
    public void c() {
        AppOpenManger.isShowingAd = true;
    }
}
