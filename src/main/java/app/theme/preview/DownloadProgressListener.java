/*
 * Sends download progress to the activity's download dialog. Each callback turns bytes into a
 * whole percent, sets the progress HUD's determinate view when it has one, and relabels the HUD
 * with that percent.
 */
package app.theme.preview;

import app.update.DownloadDialog;

import com.kaopiz.kprogresshud.Determinate;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.prisazo.truename.callertheme.PreviewThemeActivity;

public class DownloadProgressListener implements com.androidnetworking.interfaces.DownloadProgressListener {
    public final PreviewThemeActivity activity;

    @Override
    public void onProgress(long current, long total) {
        DownloadDialog dialog = this.activity.downloadDialog;
        // The math is done in float, so 512 of 2048 gives 25. A total of 0 gives infinity, which
        // the cast turns into Integer.MAX_VALUE, or NaN when current is also 0, which becomes 0.
        int progress = (int) (current * 100.0F / total);
        KProgressHUD.ProgressDialog progressDialog = dialog.progressHud.mProgressDialog;
        Determinate determinate = progressDialog.mDeterminateView;
        if (determinate != null) {
            determinate.setProgress(progress);
            KProgressHUD hud = dialog.progressHud;
            // auto-dismiss once the maximum progress is reached
            if (hud.mIsAutoDismiss && progress >= hud.mMaxProgress) {
                progressDialog.dismiss();
            }
        }
        dialog.progressHud.setLabel(progress + "%");
    }

    public DownloadProgressListener(PreviewThemeActivity activity) {
        this.activity = activity;
    }
}
