package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/** Stand-in for com.nabinbhandari.android.permissions.Permissions. */
public class Permissions {
    /** Stand-in for Permissions.Options; no option is used. */
    public static class Options {
    }


    /**
     * All already granted calls handler.onGranted(); otherwise PermissionsActivity asks for
     * them and reports the outcome to the handler.
     */
    public static void check(Context context, String[] permissions, String rationale, Options options, PermissionHandler handler) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                PermissionsActivity.pendingHandler = handler;
                context.startActivity(new Intent(context, PermissionsActivity.class)
                        .putExtra(PermissionsActivity.EXTRA_PERMISSIONS, permissions));
                return;
            }
        }
        handler.onGranted();
    }
}
