package g.p.c;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Stand-in for androidx.fragment.app.FragmentActivity under its minified name (the real-named one
 * extends it): its fragment manager is the framework's, seen as g.p.c.d0.
 */
public class r extends ComponentActivity {
    private FragmentManager supportFragmentManager;

    public FragmentManager getSupportFragmentManager() {
        if (supportFragmentManager == null) {
            supportFragmentManager = new FragmentManager(getFragmentManager());
        }
        return supportFragmentManager;
    }

    /** getSupportFragmentManager */
    public d0 J0() {
        return getSupportFragmentManager();
    }
}
