/*
 * Asks the system to make this app the default dialer for the preview activity. On API 29 and up
 * it requests the dialer role through RoleManager; below that it sends the telecom
 * change-default-dialer intent carrying this package name. Both requests start for result with
 * code 1001, so the activity's result handling must match that code.
 */
package app.theme.preview;

import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telecom.TelecomManager;

import app.update.DefaultDialerDialog;

import com.prisazo.truename.callertheme.PreviewThemeActivity;

public class DefaultDialerRequester implements DefaultDialerDialog.DialerRequestListener {
    public final PreviewThemeActivity activity;

    @Override public void requestDefaultDialer() {
        // When the app is the default dialer already, no request is sent and onDialerReady runs at once.
        if (isDefaultDialer(activity)) {
            activity.onDialerReady();
        } else if (Build.VERSION.SDK_INT >= 29) {
            // "role" is Context.ROLE_SERVICE, and the role string is RoleManager.ROLE_DIALER.
            Intent intent = new Intent(((RoleManager)activity.getSystemService("role")).createRequestRoleIntent("android.app.role.DIALER"));
            activity.startActivityForResult(intent, 1001);
        } else {
            Intent intent = new Intent("android.telecom.action.CHANGE_DEFAULT_DIALER")
                    .putExtra("android.telecom.extra.CHANGE_DEFAULT_DIALER_PACKAGE_NAME", activity.getPackageName());
            activity.startActivityForResult(intent, 1001);
        }
    }

    public DefaultDialerRequester(PreviewThemeActivity activity) {
        this.activity = activity;
    }

    public static boolean isDefaultDialer(Context context) {
        // When no default dialer is set, getDefaultDialerPackage can return null; equals then
        // gives false.
        return context.getPackageName().equals(context.getSystemService(TelecomManager.class).getDefaultDialerPackage());
    }
}
