package b.f.z0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import b.i.b.c.a.y.b_2;
import b.i.b.c.a.y.c;

/** Stand-in for the R8 holder of com.google.android.gms.ads.MobileAds.initialize. */
public class a {

    /** MobileAds.initialize: the listener hears on the main looper. */
    public static void b(Context context, c listener) {
        Log.d("Ads", "Mobile ads initialized");
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new b_2()));
    }
}
