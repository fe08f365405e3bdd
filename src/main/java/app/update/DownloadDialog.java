package app.update;

import android.content.Context;

import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * The progress HUD of a theme download: DownloadProgressListener moves it, and reset() puts it
 * back to 0% and closes it when the download is done.
 */
public class DownloadDialog {
    public final KProgressHUD progressHud;

    public DownloadDialog(Context context) {
        progressHud = KProgressHUD.create(context).setMaxProgress(100);
    }

    public void show() {
        progressHud.setLabel("0%");
        progressHud.show();
    }

    public void reset() {
        progressHud.mProgressDialog.mDeterminateView.setProgress(0);
        progressHud.setLabel("0%");
        progressHud.dismiss();
    }
}
