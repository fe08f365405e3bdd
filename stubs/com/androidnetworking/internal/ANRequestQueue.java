package com.androidnetworking.internal;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for com.androidnetworking.internal.ANRequestQueue. A request is a GET sent by okhttp on
 * its own threads; the app's requests all want a JSONObject, which is handed to the request's
 * mJSONObjectRequestListener on the main looper.
 */
public class ANRequestQueue {
    private static final ANRequestQueue INSTANCE = new ANRequestQueue();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ANRequestQueue getInstance() {
        return INSTANCE;
    }

    public void addRequest(final ANRequest<?> request) {
        // Every request goes out as a plain GET and its priority goes unused; the library's queue
        // submits requests to its executor by priority.
        client.newCall(new Request.Builder().url(request.getUrl()).build()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                if (!response.isSuccessful()) {
                    fail(new ANError("HTTP " + response.code()));
                    return;
                }
                try {
                    JSONObject json = new JSONObject(body);
                    mainHandler.post(() -> request.mJSONObjectRequestListener.onResponse(json));
                } catch (JSONException e) {
                    fail(new ANError(e));
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                fail(new ANError(e));
            }

            private void fail(ANError error) {
                mainHandler.post(() -> request.mJSONObjectRequestListener.onError(error));
            }
        });
    }
}
