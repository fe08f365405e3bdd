package app.callback;

import android.app.role.RoleManager;
import android.content.Intent;
import android.os.Build;
import android.telecom.TelecomManager;

import app.update.DefaultDialerDialog;

import com.prisazo.truename.activity.IntroActivity;

/**
 * The intro's default-dialer dialog button: requests the dialer role. The result comes back to
 * IntroActivity.onActivityResult, which goes on to the runtime permissions.
 */
public class DefaultDialerRequester implements DefaultDialerDialog.DialerRequestListener {
    public final IntroActivity activity;

    public DefaultDialerRequester(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void requestDefaultDialer() {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            intent = activity.getSystemService(RoleManager.class).createRequestRoleIntent(RoleManager.ROLE_DIALER);
        } else {
            intent = new Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                    .putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, activity.getPackageName());
        }
        activity.startActivityForResult(intent, 1001);
    }
}
