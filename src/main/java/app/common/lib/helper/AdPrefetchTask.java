package app.common.lib.helper;

import android.content.Context;

import app.update.AppConfig;

import java.io.File;

/**
 * Downloads the in-house interstitial's image into the cache once the config is saved, so
 * AdManager can show it without waiting. Runs on AsyncTask's background executor.
 */
public class AdPrefetchTask implements Runnable {
    public final String url;
    public final Context context;

    public AdPrefetchTask(String url, Context context) {
        this.url = url;
        this.context = context;
    }

    @Override
    public void run() {
        File file = AdManager.cachedImage(context, url);
        try {
            AppConfig.download(url, file);
        } catch (Exception e) {
            file.delete();
            e.printStackTrace();
        }
    }
}
