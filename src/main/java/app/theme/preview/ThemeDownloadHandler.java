/*
 * Finishes a theme download. It resets the activity's download dialog, calls onDownloadFinished,
 * and records in themeDownloaded whether the theme file now exists. It then asks the media scanner
 * to index the theme's mp4 in the theme directory. Any exception in these steps is printed and the
 * rest are skipped, but the completion toast is shown in every case.
 */
package app.theme.preview;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.Toast;

import app.update.AppConfig;

import com.androidnetworking.interfaces.DownloadListener;
import com.prisazo.truename.callertheme.PreviewThemeActivity;

import java.io.File;

public class ThemeDownloadHandler implements DownloadListener {
    public final PreviewThemeActivity activity;

    public void onDownloadComplete() {
        try {
            activity.downloadDialog.reset();
            activity.onDownloadFinished();
            PreviewThemeActivity activity = this.activity;
            // The value is read from disk, so if the file is missing themeDownloaded stays false
            // even after completion.
            activity.themeDownloaded = activity.themeFile.exists();
            MediaScannerConnection.scanFile(this.activity, new String[]{new File(AppConfig.getThemeDirectory(this.activity) + File.separator + this.activity.theme.getUniqid() + ".mp4").getAbsolutePath()}, (String[]) null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String str, Uri uri) {
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        Toast.makeText(activity, "Theme Downloading Complete.", Toast.LENGTH_SHORT).show();
    }

    public ThemeDownloadHandler(PreviewThemeActivity activity) {
        this.activity = activity;
    }
}
