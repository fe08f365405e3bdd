package app.update;

import android.content.Context;

/**
 * The progress HUD of a theme download: DownloadProgressListener moves it, and reset() puts it
 * back to 0% and closes it when the download is done.
 */
public class DownloadDialog {
    public final b.k.a.e progressHud;

    public DownloadDialog(Context context) {
        progressHud = b.k.a.e.create(context).setMaxProgress(100);
    }

    public void show() {
        progressHud.a("0%");
        progressHud.show();
    }

    public void reset() {
        progressHud.a.a.a(0);
        progressHud.a("0%");
        progressHud.dismiss();
    }
}
