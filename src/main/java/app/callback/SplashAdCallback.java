package app.callback;

import android.util.Log;

import com.prisazo.truename.activity.SplashScreenActivity;

/**
 * The splash's app-open ad: once it closes, or cannot show, the splash moves on.
 */
public class SplashAdCallback extends b.i.b.c.a.l_2 {
    public final SplashScreenActivity activity;

    public SplashAdCallback(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.openNextScreen();
    }

    @Override
    public void b(b.i.b.c.a.a adError) {
        Log.d("Appopenads12", "failed to show " + adError.c());
        activity.openNextScreen();
    }

    @Override
    public void c() {
        Log.d("Appopenads12", "shown");
    }
}
