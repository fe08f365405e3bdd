/*
 * Sends only ON_CREATE, ON_START and ON_STOP, and sends ON_STOP at once; the library also sends
 * ON_RESUME and ON_PAUSE and delays its pause and stop events slightly.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

/**
 * Stand-in for androidx.lifecycle.ProcessLifecycleOwner: the app's lifecycle, started when its
 * first activity has started (after the activity callbacks' onActivityStarted, as the library
 * does) and stopped when its last started activity stops. get() makes one owner
 * for the running Application (the process) and registers it for that Application's activity
 * callbacks.
 */
public final class ProcessLifecycleOwner implements LifecycleOwner {
    private static ProcessLifecycleOwner instance;

    private final LifecycleRegistry registry = new LifecycleRegistry(this);
    private final Application application;
    private int startedCount;

    private ProcessLifecycleOwner(Application application) {
        this.application = application;
    }

    public static ProcessLifecycleOwner get() {
        Application application = ActivityThread.currentApplication();
        // Makes a new owner whenever the current Application changes; the library keeps one owner
        // for the process.
        if (instance == null || instance.application != application) {
            instance = new ProcessLifecycleOwner(application);
            instance.attach();
        }
        return instance;
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return registry;
    }

    private void attach() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPostStarted(Activity activity) {
                startedCount++;
                if (startedCount == 1) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedCount--;
                if (startedCount == 0) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
