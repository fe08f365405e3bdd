package app.callback;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.nabinbhandari.android.permissions.PermissionHandler;
import com.prisazo.truename.activity.IntroActivity;

/**
 * Runs once the intro's runtime permissions are granted: the overlay permission next (through
 * the intro's overlayLauncher), or straight to the auto-start step when it is already held.
 */
public class OverlayPermissionStep extends PermissionHandler {
    public final IntroActivity activity;

    public OverlayPermissionStep(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        if (!Settings.canDrawOverlays(activity)) {
            activity.overlayLauncher.launch(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())), null);
        } else {
            activity.requestAutoStartPermission();
        }
    }
}
