package com.nabinbhandari.android.permissions;

import android.content.Context;

import java.util.ArrayList;

/** Stand-in for com.nabinbhandari.android.permissions.PermissionHandler. */
public abstract class PermissionHandler {
    /** Called when every asked permission is granted. */
    public abstract void onGranted();

    /** Called with the permissions the user did not grant; does nothing unless overridden. */
    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
    }
}
