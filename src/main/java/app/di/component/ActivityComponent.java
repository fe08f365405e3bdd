package app.di.component;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import app.preferences.Preferences;
import app.ui.base.BaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The services scoped to one activity: the activity itself (also the owner of its view models),
 * the keyboard helper, and the app's preferences.
 */
public final class ActivityComponent {
    public final Lazy<BaseActivity> activity;
    public final Lazy<KeyboardHelper> keyboardHelper;

    public ActivityComponent(BaseActivity activity) {
        this.activity = LazyKt.lazy(() -> activity);
        this.keyboardHelper = LazyKt.lazy(() -> new KeyboardHelper(activity));
    }

    public Preferences preferences() {
        return activity.getValue().getAppComponent().getPreferences();
    }

    /**
     * The activity whose focused field the keyboard belongs to, and the input method manager that
     * hides it.
     */
    public static final class KeyboardHelper {
        public final Activity activity;
        public final InputMethodManager inputMethodManager;

        public KeyboardHelper(Activity activity) {
            this.activity = activity;
            this.inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
    }
}
