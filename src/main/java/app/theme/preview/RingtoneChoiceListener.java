/*
 * Handles a pick in the ringtone dialog for the previewed theme. The default-ringtone branch
 * enables the theme, stores the activity's theme file path in AppConfig and shows a toast. The
 * current-ringtone branch stores the same settings, then makes sure an mp3 named by the theme's
 * uniqid exists in a folder under the public Ringtones directory. If the mp3 is missing it
 * downloads it on a one-thread executor, and it then passes that path to
 * PreviewThemeActivity.applyRingtone. The dialog is dismissed whichever branch runs.
 */
package app.theme.preview;

import android.content.DialogInterface;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import app.update.AppConfig;
import app.update.ThemeDownloader;

import com.prisazo.truename.callertheme.PreviewThemeActivity;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RingtoneChoiceListener implements DialogInterface.OnClickListener {
    public final CharSequence[] items;
    public final PreviewThemeActivity activity;

    @Override public void onClick(DialogInterface dialog, int which) {
        if (items[which] == "Use Default Ringtone") {
            AppConfig.setThemeEnabled(Boolean.TRUE);
            AppConfig.setThemePath(activity.themeFile.getAbsolutePath());
            Toast.makeText(activity, "Theme Applied!", Toast.LENGTH_SHORT).show();
        } else if (items[which] == "Use Current Ringtone") {
            Log.d("AudioExtractorDecoder", activity.theme.getUniqid());
            StringBuilder sb = new StringBuilder();
            // The folder sits under the public Ringtones directory and is created, with any
            // missing parents, before the path is built.
            File file = new File(new StringBuilder()
                    .append(Environment.getExternalStoragePublicDirectory("Ringtones").getAbsolutePath())
                    .append(File.separator).append("themeMusic/sdfhsf bdshfhd").toString());
            if (!file.exists()) {
                file.mkdirs();
            }
            final String path = sb.append(file.getAbsolutePath()).append(File.separator).append(activity.theme.getUniqid()).append(".mp3").toString();
            // Shown before either path; the only place here that dismisses it is the download
            // failure branch.
            activity.loadingDialog.show();
            AppConfig.setThemeEnabled(Boolean.TRUE);
            AppConfig.setThemePath(activity.themeFile.getAbsolutePath());
            if (!new File(path).exists()) {
                // The executor is shut down once its one download is queued, so its thread ends
                // after the download.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                // The download and the applyRingtone call that follows both run on the executor
                // thread, not the main thread.
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            new ThemeDownloader().download(AppConfig.preferences.getString("callertheme_path", ""), path, -1, -1, true, false);
                            PreviewThemeActivity.applyRingtone(activity, path);
                        } catch (Exception exception) {
                            if (activity.loadingDialog.isShowing()) {
                                activity.loadingDialog.dismiss();
                            }
                            exception.printStackTrace();
                        }
                    }
                });
                executor.shutdown();
            } else {
                // The mp3 is already on disk, so there is no download and applyRingtone runs at
                // once on the calling thread.
                PreviewThemeActivity.applyRingtone(activity, path);
            }
        }
        // Runs for every item, including one that matches neither branch.
        dialog.dismiss();
    }

    public RingtoneChoiceListener(PreviewThemeActivity activity, CharSequence[] items) {
        this.activity = activity;
        this.items = items;
    }
}
