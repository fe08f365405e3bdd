package androidx.activity;

/** Stand-in for androidx.activity.OnBackPressedDispatcher: runs the activity's default back. */
public final class OnBackPressedDispatcher {
    private final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void onBackPressed() {
        fallback.run();
    }
}
