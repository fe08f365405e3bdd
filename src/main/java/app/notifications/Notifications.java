package app.notifications;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * Asks the user to confirm an action. The dialog opens over the resumed screen (BaseActivity keeps
 * activity up to date), else over the app's context.
 */
public final class Notifications {
    public final Context context;
    public Activity activity;

    public Notifications(Context context) {
        this.context = context;
    }

    /**
     * Shows the message with OK and Cancel; OK runs onConfirm.
     */
    public void showConfirm(int messageRes, Function0<?> onConfirm) {
        new AlertDialog.Builder(activity != null ? activity : context)
                .setMessage(messageRes)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onConfirm.invoke())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
