/*
 * On action, sends the user toward overlay-permission settings in two steps. First it launches a
 * vendor-specific permission editor for this package through the activity's
 * overlayPermissionLauncher, whose result goes to that launcher's callback. It then immediately
 * starts ActGuildPermission, with the overlay-permission settings action as an extra.
 */
package app.ui.main.listeners;

import android.content.Intent;

import com.prisazo.truename.caller.ui.main.FirstActivity;
import com.prisazo.truename.utils.ActGuildPermission;

import app.dialog.OnActionListener;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionRequestCallback implements OnActionListener {
    public final FirstActivity activity;

    public PermissionRequestCallback(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        FirstActivity firstActivity = this.activity;
        Intrinsics.checkNotNullParameter(firstActivity, "this$0");
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
        // The package name passed as extra_pkgname identifies this app to the editor.
        intent.putExtra("extra_pkgname", firstActivity.getPackageName());
        firstActivity.overlayPermissionLauncher.launch(intent, null);
        Intrinsics.checkNotNullParameter(firstActivity, "mContext");
        Intent intent2 = new Intent(firstActivity, ActGuildPermission.class);
        intent2.putExtra("permission name", "android.settings.action.MANAGE_OVERLAY_PERMISSION");
        firstActivity.startActivity(intent2);
    }
}
