/*
 * Answers the default-dialer dialog's request by sending the user to the system screen for
 * choosing the default phone app, then shows a toast explaining why.
 */
package app.ui;

import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telecom.TelecomManager;
import android.widget.Toast;

import app.update.DefaultDialerDialog;

public class DialerRequestCallback implements DefaultDialerDialog.DialerRequestListener {

    public final SearchFragment searchFragment;

    public DialerRequestCallback(SearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public void requestDefaultDialer() {
        // From Android 10 the dialer is a role requested through RoleManager, with result code
        // 1001 returned to the fragment. Older versions use the TelecomManager
        // change-default-dialer intent, naming this package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            RoleManager roleManager = (RoleManager) searchFragment.getContext().getSystemService(Context.ROLE_SERVICE);
            Intent intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER);
            searchFragment.startActivityForResult(intent, 1001);
        } else {
            Intent intent = new Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER).putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, searchFragment.getContext().getPackageName());
            searchFragment.startActivity(intent);
        }
        // The toast appears right after launching, whatever the user then chooses.
        Toast.makeText(searchFragment.getContext(), "Set Phone State as your default dialer to set search number", Toast.LENGTH_SHORT).show();
    }
}
