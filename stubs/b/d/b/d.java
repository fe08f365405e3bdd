package b.d.b;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for com.androidnetworking.common.ANRequest (minified b.d.b.d). A GET request is sent by
 * b.d.g.b_2 (ANRequestQueue); a download request fetches its file itself with d(...).
 */
public class d<T> {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String url;
    private String dirPath;
    private String fileName;

    /** mResponseType: 2 = JSON_OBJECT. */
    public int h;
    /** mJSONObjectRequestListener. */
    public b.d.f.d u;

    public d(d_2<T> builder) {
        this.url = builder.url;
    }

    public d(c builder) {
        this.url = builder.url;
        this.dirPath = builder.dirPath;
        this.fileName = builder.fileName;
    }

    public String getUrl() {
        return url;
    }

    /**
     * setDownloadProgressListener + startDownload: writes the body to dirPath/fileName on an okhttp
     * thread, reporting progress and then completion (or the error) on the main looper.
     */
    public void d(final b.d.f.c progressListener, final b.d.f.b_2 downloadListener) {
        final Handler main = new Handler(Looper.getMainLooper());
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code());
                    }
                    ResponseBody body = r.body();
                    long total = body.contentLength();
                    new File(dirPath).mkdirs();
                    try (InputStream in = body.byteStream();
                         OutputStream out = new FileOutputStream(new File(dirPath, fileName))) {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            long bytes = done;
                            main.post(() -> progressListener.a(bytes, total));
                        }
                    }
                    main.post(downloadListener::a);
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> downloadListener.b(new b.d.d.a(e)));
            }
        });
    }

    /** Stand-in for ANRequest.GetRequestBuilder (minified d.d_2). */
    public static class d_2<T> {
        final String url;
        /** mPriority. */
        public g_2 a = g_2.MEDIUM;

        public d_2(String url) {
            this.url = url;
        }
    }

    /** Stand-in for ANRequest.DownloadBuilder (AndroidNetworking.download(url, dirPath, fileName)). */
    public static class c {
        final String url;
        final String dirPath;
        final String fileName;

        public c(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }
    }
}
