package app.ui.list;

import android.view.View;

/**
 * Click listener that does nothing; a single shared instance is exposed as {@link #INSTANCE}.
 */
public final class NoOpClickListener implements View.OnClickListener {

    /**
     * Holds no state, so one shared instance can serve every caller instead of allocating a new
     * listener.
     */
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public void onClick(View v) {
        // Intentionally empty - click does nothing
    }
}
