package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.request.BaseRequestOptions;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for com.bumptech.glide.RequestBuilder. into() decodes a file at once, or fetches a URL
 * with okhttp and sets the bitmap on the main looper; with no usable source the view is cleared.
 */
public class RequestBuilder<T> extends BaseRequestOptions<RequestBuilder<T>> {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    String url;
    private File file;

    public RequestBuilder<T> load(File file) {
        this.file = file;
        return this;
    }

    public void into(final ImageView view) {
        if (file != null) {
            // Decoded on the calling thread at full size; Glide decodes in the background and fits
            // the view.
            view.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
            return;
        }
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            view.setImageDrawable(null);
            return;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        // A prior load into this view is not cancelled, unlike in Glide.
        CLIENT.newCall(new Request.Builder().url(httpUrl).build()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                byte[] bytes = response.body().bytes();
                Bitmap bitmap = response.isSuccessful() ? BitmapFactory.decodeByteArray(bytes, 0, bytes.length) : null;
                main.post(() -> view.setImageBitmap(bitmap));
            }

            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> view.setImageDrawable(null));
            }
        });
    }
}
