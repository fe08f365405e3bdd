/*
 * Button listener for the overlay-permission dialog. While the app still cannot draw over other
 * apps, it opens the system overlay settings page for this package through the fragment's
 * overlayPermissionLauncher, whose result callback checks the permission again.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class OverlayPermissionListener implements  DialogInterface.OnClickListener {

    public final SearchFragment searchFragment;

    public OverlayPermissionListener(SearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (!Settings.canDrawOverlays(searchFragment.requireContext())) {
            Intent settings = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            settings.setData(Uri.parse("package:" + searchFragment.requireContext().getPackageName()));
            searchFragment.overlayPermissionLauncher.launch(settings,null);
        }
    }
}
