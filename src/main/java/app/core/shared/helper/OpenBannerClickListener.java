/*
 * On a banner tap, opens the link from AppConfig.openAdUnit for the dialog's context, then
 * dismisses the dialog.
 */
package app.core.shared.helper;

import android.app.Dialog;
import android.view.View;

import app.update.AppConfig;

import com.prisazo.truename.ads.AppOpenManger;

/**
 * The in-house open-ad banner: opens the banner's link and closes the banner.
 */
public class OpenBannerClickListener implements View.OnClickListener {
    public final AppOpenManger manager;
    public final Dialog dialog;

    public OpenBannerClickListener(AppOpenManger manager, Dialog dialog) {
        this.manager = manager;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The link opens before dismissal, using the dialog's context for both the lookup and the
        // launch.
        AppConfig.openUrl(dialog.getContext(), AppConfig.openAdUnit(dialog.getContext()));
        dialog.dismiss();
    }
}
