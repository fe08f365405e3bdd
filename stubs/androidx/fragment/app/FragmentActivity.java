package androidx.fragment.app;

import androidx.activity.ComponentActivity;

/** Stand-in for androidx.fragment.app.FragmentActivity: its fragment manager is the framework's. */
public class FragmentActivity extends ComponentActivity {
    private FragmentManager supportFragmentManager;

    public FragmentManager getSupportFragmentManager() {
        if (supportFragmentManager == null) {
            // Wraps the framework manager, unlike AndroidX, which keeps its own.
            supportFragmentManager = new FragmentManager(getFragmentManager());
        }
        return supportFragmentManager;
    }
}
