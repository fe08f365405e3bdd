package b.i.d.t;

import android.util.Log;

import java.util.concurrent.Callable;

/** Stand-in for FirebaseRemoteConfig's setConfigSettingsAsync body (an R8 lambda class). */
public class a implements Callable<Void> {
    public a(k_2 remoteConfig, p_2 settings) {
    }

    /** The stand-in's fetch has no settings to apply, so it only logs. */
    @Override
    public Void call() {
        Log.d("FirebaseRemoteConfig", "Config settings set");
        return null;
    }
}
