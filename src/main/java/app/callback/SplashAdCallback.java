/*
 * Lets the splash continue only once the app-open ad is out of the way.
 */
package app.callback;

import android.util.Log;

import com.prisazo.truename.activity.SplashScreenActivity;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;

/**
 * The splash's app-open ad: once it closes, or cannot show, the splash moves on.
 */
public class SplashAdCallback extends FullScreenContentCallback {
    public final SplashScreenActivity activity;

    public SplashAdCallback(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The user closed the ad, so the splash moves on now.
        activity.openNextScreen();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("Appopenads12", "failed to show " + adError.getMessage());
        // Without this the splash would stay where it is, since no dismissal follows a failed
        // show.
        activity.openNextScreen();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Only logs here; moving on waits for the dismissal.
        Log.d("Appopenads12", "shown");
    }
}
