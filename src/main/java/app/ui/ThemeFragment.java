/*
 * Theme picker: onCreate starts loading an interstitial, and onCreateView fetches the theme list
 * through the Retrofit service and shows it in a two-column grid. Choosing a theme stores its name
 * in themeName, then either shows the held ad, whose ThemeAdCallback opens PreviewThemeActivity
 * once the ad ends, or opens the preview directly. The ad lives in a static field shared with
 * ThemeAdCallback and ThemeAdShowTask.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.theme.preview.adapter.ThemeAdapter;
import app.update.AppConfig;
import app.update.network.ApiClient;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.prisazo.truename.callertheme.PreviewThemeActivity;
import com.prisazo.truename.callertheme.model.Datum;
import com.prisazo.truename.callertheme.model.Main;
import com.yandex.metrica.YandexMetrica;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ThemeFragment extends Fragment
{

    public ProgressBar progressBar;
    public RecyclerView themeList;
    public ThemeFragment()
    {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(com.prisazo.truename.R.layout.fragment_select_theme2, container, false);
        // Reported from onCreateView, so it fires, and the themes are fetched again, each time the
        // view is rebuilt.
        YandexMetrica.reportEvent("SelectThemeFragment  onCreate");
        progressBar = view.findViewById(com.prisazo.truename.R.id.progress_circular);
        themeList = view.findViewById(com.prisazo.truename.R.id.rv_theme);

        // Two columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        themeList.setLayoutManager(layoutManager);

        // The call runs in the background; Retrofit on Android delivers the callbacks on the main
        // thread, so views can be updated directly.
        ApiClient.getInstance().apiService.getThemes().enqueue(new Callback<Main>() {
            @Override
            public void onResponse(Call<Main> call, Response<Main> response)
            {
                // A fragment that has left its activity before the answer shows nothing.
                if (getContext() == null) return;
                // The spinner is hidden whatever the outcome.
                progressBar.setVisibility(View.GONE);
                // When response.body() is null or its data list is empty, only the "No Any Theme
                // Found!" toast is shown.
                if (response.body() != null && !response.body().getData().isEmpty())
                {
                    Main model = response.body();
                    // Only the first Datum's configuration is listed.
                    ThemeAdapter themeAdapter = new ThemeAdapter(((Datum) model.getData().get(0)).getConf(), getContext(), new AdapterCallback(ThemeFragment.this) {
                        @Override
                        public void onItemSelected(String themeImageName) {
                            // Selecting a theme stores its name and shows the held ad, whose
                            // ThemeAdCallback opens the preview; without an ad the preview opens
                            // at once. A fresh ad is then loaded for the next pick.
                            themeName = themeImageName;
                            if (interstitialAd != null) new ThemeAdShowTask(ThemeFragment.this).run(); else openThemePreview();
                            // Each pick starts a new load, which replaces the static slot once it
                            // finishes.
                            loadInterstitialAd(AppConfig.isAdEnabled(getContext()));
                        }
                    });
                    themeList.setAdapter(themeAdapter);
                }
                else {
                    Toast.makeText(getContext(), "No Any Theme Found!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Main> call, Throwable t) {
                // Same detachment guard as in onResponse.
                if (getContext() == null) return;
                progressBar.setVisibility(View.GONE);
                Toast.makeText(getContext(), "Something went wrong, Please try again.", Toast.LENGTH_SHORT).show();
            }
        });

        return view;
    }

    /**
     * Static slot shared with ThemeAdCallback and ThemeAdShowTask; null means no ad is ready.
     */
    public static AdManagerInterstitialAd interstitialAd;
    /**
     * Set on each pick before the preview or the ad is shown, and read by openThemePreview.
     */
    public String themeName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            boolean adEnabled = AppConfig.isAdEnabled(getContext());
            // A failure to read the ad flag or to start the load is printed, and the fragment is
            // still created.
            loadInterstitialAd(adEnabled);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when adEnabled is false. The parameter is a Boolean, so passing null throws
     * NullPointerException when it is unboxed.
     */
    public final void loadInterstitialAd(Boolean adEnabled)
    {
        if(adEnabled)
        {
            AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
            AdManagerAdRequest adRequest = new AdManagerAdRequest(builder);

            Activity activity = getActivity();
            Context context = getContext();
            // The ad unit id comes from the "Minigame" preferences under admob_interstitial_id2,
            // with "" as the default when the key is absent.
            AdManagerInterstitialAd.load(activity,context.getSharedPreferences("Minigame", 0).getString("admob_interstitial_id2", ""), adRequest, new AdManagerInterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError)
                {
                    Log.d("ADS_LOGS", "The ad was failed.");
                    // With the slot empty, the next pick opens the preview directly.
                    interstitialAd = null;
                }

                @Override
                public void onAdLoaded(Object o)
                {
                    AdManagerInterstitialAd interstitialAd = (AdManagerInterstitialAd) o;
                    Log.d("TAG", "onAdLoaded.....");
                    ThemeFragment.interstitialAd = interstitialAd;
                    // The callback is attached before show(), so closing the ad leads on to the
                    // preview.
                    interstitialAd.setFullScreenContentCallback(new ThemeAdCallback(ThemeFragment.this));
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void openThemePreview() {
        // getContext() is used without a check, so this needs the fragment to be attached.
        getContext().startActivity(new Intent(getContext(), PreviewThemeActivity.class).putExtra("theme", themeName));
    }

    /**
     * The listener the fragment hands ThemeAdapter. ThemeItemClickListener reaches the fragment
     * through owner.fragment to store the picked theme and open its preview.
     */
    public static class AdapterCallback implements ThemeAdapter.ThemeAdapterListener {
        /**
         * Always refers to this same instance.
         */
        public final AdapterCallback owner = this;
        public final ThemeFragment fragment;

        public AdapterCallback(ThemeFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Does nothing here; the anonymous subclass in onCreateView supplies the behaviour.
         */
        public void onItemSelected(String themeImageName) {
        }
    }
}
