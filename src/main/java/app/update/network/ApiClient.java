package app.update.network;

import android.os.Handler;
import android.os.Looper;

import app.update.AppConfig;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The themes API client: one Retrofit over the config's base_url (or the "themes.base.url"
 * setting before any config is saved), answering on the main thread with Gson-parsed bodies.
 */
public class ApiClient {
    private static ApiClient instance;

    public final ApiService apiService;

    private ApiClient(String baseUrl) {
        apiService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(ApiService.class);
    }

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient(AppConfig.preferences.getString("base_url", System.getProperty("themes.base.url", "")));
        }
        return instance;
    }
}
