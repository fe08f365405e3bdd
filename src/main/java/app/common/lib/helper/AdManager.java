package app.common.lib.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.update.AppConfig;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.prisazo.truename.R;

import java.io.File;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.AdError;

/**
 * Loads and shows the app's ads. When an interstitial does not load, the in-house ad (the config's
 * banner image with its link and the play/win buttons) shows instead; the screen behind moves on
 * through its NavigationCallback once the ad in front of it is done.
 */
public class AdManager {
    private static final String TAG = "AdManager";

    /** The interstitial loaded for the next back press, and the in-house image standing in for it. */
    public static AdManagerInterstitialAd backInterstitial;
    public static String backImage;

    /** The screen's own NavigationCallback, else the application's. */
    public static NavigationCallback navigation(Activity activity) {
        return activity instanceof NavigationCallback ? (NavigationCallback) activity : (NavigationCallback) activity.getApplication();
    }

    private static void loadInterstitial(Activity activity, String unitId, AdManagerInterstitialAdLoadCallback callback) {
        AdManagerInterstitialAd.load(activity, unitId, new AdManagerAdRequest(new AdManagerAdRequest.Builder()), callback);
    }

    /** Shows an interstitial now; the in-house ad when none loads. */
    public static void showInterstitial(final Activity activity, String unitId, final String image, final String link) {
        loadInterstitial(activity, unitId, new AdManagerInterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(TAG, "interstitial failed: " + loadAdError.getMessage());
                showHouseAd(activity, image, link, false);
            }

            @Override
            public void onAdLoaded(Object ad) {
                AdManagerInterstitialAd interstitial = (AdManagerInterstitialAd) ad;
                interstitial.setFullScreenContentCallback(new FullScreenContentCallback());
                interstitial.show(activity);
            }
        });
    }

    /** Loads the interstitial the next back press shows. */
    public static void loadBackInterstitial(Activity activity, String unitId, String image, String link) {
        backImage = image;
        loadInterstitial(activity, unitId, new AdManagerInterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(TAG, "back interstitial failed: " + loadAdError.getMessage());
                backInterstitial = null;
            }

            @Override
            public void onAdLoaded(Object ad) {
                backInterstitial = (AdManagerInterstitialAd) ad;
            }
        });
    }

    public static void loadInterstitialAd(Activity activity, String unitId, String link, String image) {
        loadBackInterstitial(activity, unitId, image, link);
    }

    /** Shows the loaded back interstitial, else the in-house ad; either way the screen then moves on. */
    public static void showBackInterstitial(Activity activity, String link) {
        final NavigationCallback navigation = navigation(activity);
        AdManagerInterstitialAd ad = backInterstitial;
        backInterstitial = null;
        if (ad == null) {
            showHouseAd(activity, backImage, link, true);
            return;
        }
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                navigation.openNextScreen();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                navigation.openNextScreen();
            }
        });
        ad.show(activity);
    }

    /** After the splash's open ad failed: the in-house ad, then the next screen. */
    public static void showOpenAdFallback(Activity activity, String link, String image) {
        showHouseAd(activity, image, link, true);
    }

    /** Where AdPrefetchTask keeps an in-house ad image. */
    public static File cachedImage(Context context, String url) {
        return new File(context.getCacheDir(), "ad_" + Uri.parse(String.valueOf(url)).getLastPathSegment());
    }

    /**
     * The in-house ad, full screen: the image opens the link, the buttons the screen's play and
     * win links; each closes the ad, and with moveOn the screen then moves on.
     */
    public static void showHouseAd(final Activity activity, String image, final String link, final boolean moveOn) {
        final NavigationCallback navigation = navigation(activity);
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.house_ad_layout);
        dialog.setCancelable(false);
        ImageView imageView = dialog.findViewById(R.id.house_ad_image);
        File cached = cachedImage(activity, image);
        if (cached.exists()) {
            Glide.with(activity).asDrawable().load(cached).into(imageView);
        } else {
            Glide.with(activity).load(image).into(imageView);
        }
        SharedPreferences prefs = activity.getSharedPreferences(AppConfig.PREFS, Context.MODE_PRIVATE);
        Button play = dialog.findViewById(R.id.house_ad_play);
        play.setText(prefs.getString("button_text", activity.getString(R.string.play)));
        Button win = dialog.findViewById(R.id.house_ad_win);
        win.setText(prefs.getString("task_text", activity.getString(R.string.house_ad_win)));
        final Runnable close = () -> {
            dialog.dismiss();
            if (moveOn) {
                navigation.openNextScreen();
            }
        };
        dialog.findViewById(R.id.house_ad_close).setOnClickListener(v -> close.run());
        imageView.setOnClickListener(v -> {
            AppConfig.openUrl(activity, link);
            close.run();
        });
        play.setOnClickListener(v -> {
            navigation.openPrimaryLink();
            close.run();
        });
        win.setOnClickListener(v -> {
            navigation.openSecondaryLink();
            close.run();
        });
        dialog.show();
    }

    /** Loads a native ad into AppConfig.nativeAd for the next screen that shows one. */
    public static void loadAd(Context context, String unitId) {
        new AdLoader.Builder(context, unitId)
                .forNativeAd(ad -> {
                    AppConfig.nativeAd = ad;
                    AppConfig.nativeLoading = Boolean.FALSE;
                })
                .build()
                .loadAd(new AdRequest(new AdRequest.Builder()));
    }

    /** Puts the native ad's headline into the ad view and hands the ad to it. */
    public static void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {
        TextView headline = new TextView(adView.getContext());
        headline.setText(nativeAd.getHeadline());
        adView.removeAllViews();
        adView.addView(headline);
        adView.setNativeAd(nativeAd);
    }

    /** A banner (large: medium rectangle) of the first banner unit in the container. */
    public static void showBanner(Activity activity, LinearLayout container, Boolean large) {
        AdView adView = new AdView(activity);
        adView.setAdSize(large ? AdSize.MEDIUM_RECTANGLE : AdSize.BANNER);
        adView.setAdUnitId(activity.getSharedPreferences(AppConfig.PREFS, Context.MODE_PRIVATE).getString("admob_banner_id1", ""));
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest(new AdRequest.Builder()));
    }

    /**
     * Shows the native ad already loaded (large: the ad_large_native template), else the in-house
     * native image opening the link; then loads the next native ad with unitId.
     */
    public static void loadNativeAd(final Activity activity, String unitId, final String link, LinearLayout container, boolean large) {
        NativeAd nativeAd = AppConfig.nativeAd;
        container.removeAllViews();
        if (nativeAd != null) {
            NativeAdView adView = large
                    ? (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_large_native, container, false)
                    : new NativeAdView(activity);
            populateNativeAd(nativeAd, adView);
            container.addView(adView);
        } else {
            ImageView house = new ImageView(activity);
            house.setAdjustViewBounds(true);
            Glide.with(activity).load(activity.getSharedPreferences(AppConfig.PREFS, Context.MODE_PRIVATE).getString("native_ad_banner", "")).into(house);
            house.setOnClickListener(v -> AppConfig.openUrl(activity, link));
            container.addView(house);
        }
        container.setVisibility(View.VISIBLE);
        loadAd(activity, unitId);
    }

    public static void loadNative(Activity activity, String unitId, String link, LinearLayout container, boolean large) {
        loadNativeAd(activity, unitId, link, container, large);
    }
}
