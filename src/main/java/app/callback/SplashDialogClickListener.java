package app.callback;

import android.app.Dialog;
import android.view.View;

import app.update.AppConfig;

import com.prisazo.truename.activity.SplashScreenActivity;

/**
 * Retry on the splash's no-connection dialog: with a connection the dialog closes and the config
 * loads; without one the dialog stays.
 */
public class SplashDialogClickListener implements View.OnClickListener {
    public final SplashScreenActivity activity;
    public final Dialog dialog;

    public SplashDialogClickListener(SplashScreenActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (AppConfig.hasInternet(activity)) {
            dialog.dismiss();
            activity.loadRemoteConfig();
        }
    }
}
