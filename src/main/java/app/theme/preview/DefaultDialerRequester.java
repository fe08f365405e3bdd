package app.theme.preview;

import android.app.role.RoleManager;
import android.content.Intent;
import android.os.Build;

import app.update.DefaultDialerDialog;

import com.prisazo.truename.callertheme.PreviewThemeActivity;

import g.w.m_2;

public class DefaultDialerRequester implements DefaultDialerDialog.DialerRequestListener {
    public final PreviewThemeActivity activity;

    @Override public void requestDefaultDialer() {
        // When m_2.f is true, no request is sent and onDialerReady runs at once.
        if (m_2.f(activity)) {
            activity.onDialerReady();
        } else if (Build.VERSION.SDK_INT >= 29) {
            Intent intent = new Intent(((RoleManager)activity.getSystemService("role")).createRequestRoleIntent("android.app.role.DIALER"));
            // Both branches use request code 1001, so results arrive under that code.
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
}
