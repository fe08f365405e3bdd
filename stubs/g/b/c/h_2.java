package g.b.c;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentActivity;

/** Stand-in for androidx.appcompat.app.AppCompatActivity under its minified name (the real-named one extends it). */
public class h_2 extends FragmentActivity {
    /** getSupportActionBar: the framework action bar, or null when the theme has none. */
    public ActionBar O0() {
        android.app.ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new ActionBar(actionBar);
    }
}
