package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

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
 * Stand-in for com.androidnetworking.common.ANRequest. A GET request is sent by ANRequestQueue; a
 * download request fetches its file itself with startDownload(...).
 */
public class ANRequest<T> {
    /** The kind of answer a request asks for; the app asks only for a JSON object. */
    public enum ResponseType {
        JSON_OBJECT
    }

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String url;
    private String dirPath;
    private String fileName;

    public ResponseType mResponseType;
    public JSONObjectRequestListener mJSONObjectRequestListener;

    /**
     * The builder's priority is not kept.
     */
    public ANRequest(GetRequestBuilder<T> builder) {
        this.url = builder.url;
    }

    public ANRequest(DownloadBuilder builder) {
        this.url = builder.url;
        this.dirPath = builder.dirPath;
        this.fileName = builder.fileName;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Writes the body to dirPath/fileName on an okhttp thread, reporting progress and then
     * completion (or the error) on the main looper.
     */
    public void startDownload(final DownloadProgressListener progressListener, final DownloadListener downloadListener) {
        // Both listeners are passed here, whereas the library's startDownload takes only the
        // DownloadListener, with progress set by setDownloadProgressListener.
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
                            main.post(() -> progressListener.onProgress(bytes, total));
                        }
                    }
                    main.post(downloadListener::onDownloadComplete);
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> downloadListener.onError(new ANError(e)));
            }
        });
    }

    /** Stand-in for ANRequest.GetRequestBuilder. */
    public static class GetRequestBuilder<T> {
        final String url;
        public Priority mPriority = Priority.MEDIUM;

        public GetRequestBuilder(String url) {
            this.url = url;
        }
    }

    /** Stand-in for ANRequest.DownloadBuilder (AndroidNetworking.download(url, dirPath, fileName)). */
    public static class DownloadBuilder {
        final String url;
        final String dirPath;
        final String fileName;

        public DownloadBuilder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }
    }
}
