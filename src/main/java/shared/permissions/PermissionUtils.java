package shared.permissions;

import android.Manifest;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telecom.TelecomManager;

/**
 * Answers whether the app holds the permissions and the dialer role the main screen's pages need.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    public static boolean hasContactsPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPhoneStatePermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * From Q the dialer role decides; before it, the telecom default dialer package.
     */
    public static boolean isDefaultDialer(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            RoleManager roleManager = context.getSystemService(RoleManager.class);
            return roleManager != null && roleManager.isRoleHeld(RoleManager.ROLE_DIALER);
        }
        TelecomManager telecomManager = context.getSystemService(TelecomManager.class);
        return telecomManager != null && context.getPackageName().equals(telecomManager.getDefaultDialerPackage());
    }
}
