package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for com.android.volley.RequestQueue. Each added request is sent over HTTP by okhttp on
 * its own threads; the answer is delivered on the main looper.
 */
public class RequestQueue {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Sends the request now. */
    public void add(final Request<?> request) {
        // The request goes out at once with no cache, unlike Volley, which queues it for
        // dispatchers started by start() and may answer from its cache.
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.url);
        Map<String, String> headers = request.getHeaders();
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        if (request.method == Request.Method.POST) {
            builder.post(RequestBody.create(encodeParams(request.getParams()), MediaType.parse(request.getBodyContentType())));
        }
        // Only the policy's timeout is used, as a limit on the whole call; Volley applies it per
        // attempt and retries with backoff.
        OkHttpClient client = CLIENT.newBuilder()
                .callTimeout(request.getRetryPolicy().timeoutMs, TimeUnit.MILLISECONDS)
                .build();
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body = response.body().string();
                final int code = response.code();
                response.close();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (code >= 200 && code < 300) {
                            request.deliverResponse(body);
                        } else {
                            request.deliverError(new VolleyError("HTTP " + code));
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call call, final IOException e) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        request.deliverError(new VolleyError(e));
                    }
                });
            }
        });
    }

    /** Volley's getBody: params as key=value&, URL-encoded in UTF-8. */
    private static byte[] encodeParams(Map<String, String> params) {
        StringBuilder encoded = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                encoded.append(URLEncoder.encode(param.getKey(), StandardCharsets.UTF_8))
                        .append('=')
                        .append(URLEncoder.encode(param.getValue(), StandardCharsets.UTF_8))
                        .append('&');
            }
        }
        return encoded.toString().getBytes(StandardCharsets.UTF_8);
    }
}
