package b.i.b.c.a.u;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import b.i.b.c.a.f_2;
import b.i.b.c.a.l_2;
import b.i.b.c.a.m_2;

/**
 * Stand-in for com.google.android.gms.ads.appopen.AppOpenAd. An ad loads only for a non-empty
 * unit id; showing it reports shown, then dismissed. No UI is drawn.
 */
public class a {
    private static final String TAG = "Ads";

    private final String unitId;
    private l_2 callback;

    private a(String unitId) {
        this.unitId = unitId;
    }

    /** load: the callback hears on the main looper. */
    public static void a(Context context, String unitId, f_2 request, int orientation, a_2 loadCallback) {
        final Handler main = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(unitId)) {
            Log.d(TAG, "App open ad load failed: no ad unit id");
            main.post(() -> loadCallback.a(new m_2("No ad unit id")));
            return;
        }
        Log.d(TAG, "App open ad loaded: " + unitId);
        main.post(() -> loadCallback.b((Object) new a(unitId)));
    }

    /** setFullScreenContentCallback. */
    public void b(l_2 callback) {
        this.callback = callback;
    }

    /** show. */
    public void c(Activity activity) {
        Log.d(TAG, "App open ad shown and dismissed: " + unitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.c();
            callback.a();
        });
    }

    /** Stand-in for AppOpenAd.AppOpenAdLoadCallback. */
    public static class a_2 {

        /** onAdFailedToLoad. */
        public void a(m_2 loadAdError) {
        }

        /** onAdLoaded as the generic AdLoadCallback sees it; hands on to b(a). */
        public void b(Object ad) {
            b((a) ad);
        }

        /** onAdLoaded. */
        public void b(a ad) {
        }
    }
}
