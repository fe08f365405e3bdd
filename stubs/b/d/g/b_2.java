package b.d.g;

import android.os.Handler;
import android.os.Looper;

import b.d.b.d;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for com.androidnetworking.internal.ANRequestQueue (minified b.d.g.b_2). A request is a
 * GET sent by okhttp on its own threads; the app's requests all want a JSONObject (h == 2), which
 * is handed to the request's listener u on the main looper.
 */
public class b_2 {
    private static final b_2 INSTANCE = new b_2();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** getInstance. */
    public static b_2 b() {
        return INSTANCE;
    }

    /** addRequest. */
    public void a(final d<?> request) {
        client.newCall(new Request.Builder().url(request.getUrl()).build()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                if (!response.isSuccessful()) {
                    fail(new b.d.d.a("HTTP " + response.code()));
                    return;
                }
                try {
                    JSONObject json = new JSONObject(body);
                    mainHandler.post(() -> request.u.b(json));
                } catch (JSONException e) {
                    fail(new b.d.d.a(e));
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                fail(new b.d.d.a(e));
            }

            private void fail(b.d.d.a error) {
                mainHandler.post(() -> request.u.a(error));
            }
        });
    }
}
