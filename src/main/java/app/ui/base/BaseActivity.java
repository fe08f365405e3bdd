package app.ui.base;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.di.component.ActivityComponent;
import app.di.component.AppComponent;
import app.notifications.Notifications;

import com.prisazo.truename.App;
import com.prisazo.truename.caller.ui.main.ExitHelper;

/**
 * Base of the app's screens: gives the activity-scoped component and the app's services, hides the
 * keyboard on a touch outside the focused field, and leaves through ExitHelper on back.
 */
public class BaseActivity extends AppCompatActivity implements BaseView {
    private ActivityComponent component;

    public ActivityComponent component() {
        if (component == null) {
            component = new ActivityComponent(this);
        }
        return component;
    }

    @Override
    public AppComponent getAppComponent() {
        return ((App) getApplication()).appHelper;
    }

    public void showTitle(String title) {
        setTitle(title);
    }

    /**
     * Called by the app's fragments and sheets when they attach to this activity.
     */
    public void onFragmentAttached() {
    }

    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Dialogs asked for through the app's services open over the resumed screen.
        getAppComponent().getNotifications().activity = this;
    }

    @Override
    protected void onPause() {
        Notifications notifications = getAppComponent().getNotifications();
        if (notifications.activity == this) {
            notifications.activity = null;
        }
        super.onPause();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            ActivityComponent.KeyboardHelper keyboard = component().keyboardHelper.getValue();
            View view = keyboard.activity.getCurrentFocus();
            if (view instanceof EditText) {
                Rect outRect = new Rect();
                view.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    view.clearFocus();
                    keyboard.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        ExitHelper.onExit();
        finish();
    }
}
