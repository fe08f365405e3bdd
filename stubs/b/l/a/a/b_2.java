package b.l.a.a;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/** Stand-in for com.nabinbhandari.android.permissions.Permissions (minified b.l.a.a.b_2). */
public class b_2 {

    /**
     * check: all already granted calls handler.onGranted(); otherwise PermissionsActivity asks for
     * them and reports the outcome to the handler.
     */
    public static void a(Context context, String[] permissions, String rationale, c options, a handler) {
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
