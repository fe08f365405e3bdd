package b.l.a.a;

import android.content.Context;

import java.util.ArrayList;

/** Stand-in for com.nabinbhandari.android.permissions.PermissionHandler (minified b.l.a.a.a). */
public abstract class a {
    /** Called when every asked permission is granted. */
    public abstract void onGranted();

    /** Called with the permissions the user did not grant; does nothing unless overridden. */
    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
    }
}
