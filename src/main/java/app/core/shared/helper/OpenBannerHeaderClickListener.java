/*
 * A tap on the banner's header only dismisses the dialog, closing the banner without opening its
 * link.
 */
package app.core.shared.helper;

import android.app.Dialog;
import android.view.View;

import com.prisazo.truename.ads.AppOpenManger;

/**
 * The in-house open-ad banner's header: closes the banner.
 */
public class OpenBannerHeaderClickListener implements View.OnClickListener {
    public final AppOpenManger manager;
    public final Dialog dialog;

    public OpenBannerHeaderClickListener(AppOpenManger manager, Dialog dialog) {
        this.manager = manager;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Unlike OpenBannerClickListener, this does nothing but close the banner.
        dialog.dismiss();
    }
}
