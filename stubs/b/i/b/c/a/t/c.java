package b.i.b.c.a.t;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import b.i.b.c.a.l_2;
import b.i.b.c.a.m_2;

/**
 * Stand-in for com.google.android.gms.ads.admanager.AdManagerInterstitialAd. An ad loads only for
 * a non-empty unit id; showing it reports shown, then dismissed. No UI is drawn.
 */
public class c {
    private static final String TAG = "Ads";

    private final String unitId;
    private l_2 callback;

    private c(String unitId) {
        this.unitId = unitId;
    }

    /** load: the callback hears on the main looper. */
    public static void d(Context context, String unitId, a request, d loadCallback) {
        final Handler main = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(unitId)) {
            Log.d(TAG, "Interstitial load failed: no ad unit id");
            main.post(() -> loadCallback.a(new m_2("No ad unit id")));
            return;
        }
        Log.d(TAG, "Interstitial loaded: " + unitId);
        main.post(() -> loadCallback.b(new c(unitId)));
    }

    /** setFullScreenContentCallback. */
    public void a(l_2 callback) {
        this.callback = callback;
    }

    /** show. */
    public void c(Activity activity) {
        Log.d(TAG, "Interstitial shown and dismissed: " + unitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.c();
            callback.a();
        });
    }
}
