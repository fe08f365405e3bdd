/*
 * Lists five languages as flag-and-name rows, stores the one the user confirms in "LanguagePref"
 * as a code plus list position, and applies it as the default locale. The selected pair holds the
 * pending pick and the saved pair the last confirmed one: Done copies selected into preferences
 * and into saved, then opens FirstActivity, while Back writes saved back so an unconfirmed pick is
 * dropped. getSavedLanguage reads the stored code for each locale change. With ads enabled, a
 * cached native ad or a banner fills the ad container, and another ad is preloaded on destroy.
 */
package com.prisazo.truename.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.marker.Marker;
import app.common.core.ui.adapter.LanguageAdapter;
import app.common.lib.helper.AdManager;
import app.update.AppConfig;
import app.viewmodel.CallInfo;

import com.prisazo.truename.R;
import com.prisazo.truename.caller.ui.main.FirstActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.yandex.metrica.YandexMetrica;

import java.util.ArrayList;
import java.util.Locale;

public class LanguageActivity extends AppCompatActivity implements Marker {

    public RecyclerView languageList;
    public ArrayList<CallInfo> languages = new ArrayList<>();

    /**
     * Parallel arrays indexed by list position: index 2, for example, pairs the France flag and
     * name with code "fr".
     */
    public int []flagIcons={
            R.drawable.ic_english,
            R.drawable.ic_portugal,
            R.drawable.ic_france,
            R.drawable.ic_spanish,
            R.drawable.ic_india,
    };
    public String []languageNames={
            "English",
            "Portugal",
            "France",
            "Spanish",
            "India",
    };
    public String []languageCodes={
            "en",
            "pt",
            "fr",
           "es",
            "hi",
    };
    public LanguageAdapter languageAdapter;
    /**
     * First-run flag store; Done reads "firstrun", which defaults to true.
     */
    public SharedPreferences firstRunPrefs = null;
    public SharedPreferences languagePrefs;
    public SharedPreferences.Editor languageEditor;
    /**
     * saved* is the last confirmed choice that Back restores; selected* is the pending choice that
     * Done stores.
     */
    public int savedPosition, selectedPosition;
    public String savedCode, selectedCode;
    public ImageView doneButton;

    /**
     * Set in onBackPressed to the locale-specific configuration context on API 24 and up, or to
     * this activity below that.
     */
    public Context localeContext;

    @Override
    public void onBackPressed() {

        // Back discards the pending choice: the code and position last saved (loaded in onCreate
        // or confirmed with Done) are written back. apply() updates the in-memory preferences at
        // once.
        languageEditor.putString("language_code", savedCode);
        languageEditor.putInt("position", savedPosition);
        languageEditor.apply();
        // Reads back the code just written and mirrors it into default preferences under the
        // locale helper key.
        String language = getSavedLanguage(this);
        Log.d("ss_code", "language: -" + "--" + language);
        SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(this);
        shared.edit().putString("Locale.Helper.Selected.Language", language).apply();
        Context context = this;
        // From API 24 a new configuration context carries the locale and leaves resources
        // untouched; older versions set the locale and layout direction on the resources
        // configuration in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            Resources resources = context.getResources();
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.setLocale(locale);
            context = context.createConfigurationContext(configuration);
        } else {
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.locale = locale;
            configuration.setLayoutDirection(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        localeContext = context;

        // Whichever branch ran, the activity's own resources are then updated to the saved locale.
        Resources resources = getResources();
        Locale locale = new Locale(getSavedLanguage(this));
        Locale.setDefault(locale);
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());

        // Hands back navigation to the dispatcher, which runs registered callbacks or the default
        // behavior.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // getSupportActionBar returns null when the theme has no action bar; the resulting
            // exception is ignored.
            getSupportActionBar().hide();
        }catch (NullPointerException e){}


        setContentView(R.layout.activity_language);

        YandexMetrica.getReporter(getApplicationContext(),"YOUR_YANDEX_METRICA_API_KEY").reportEvent("LanguageActivity");

        if(AppConfig.isAdsEnabled(this)){
            // Read before loadNativeAd starts a new load, so only an ad already cached can be
            // shown now.
            NativeAd nativeAd= AppConfig.nativeAd;
            AppConfig.loadNativeAd(this);
            LinearLayout nativeContainer = findViewById(R.id.native_container);
            Boolean isLoadingNow = false;
            Boolean isNativeLoading = AppConfig.nativeLoading;
            if (nativeAd != null) {
                Log.d("ADS_LOGS","------------native ad loaded called---------------");
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_large_native, null);
                AdManager.populateNativeAd(nativeAd, adView);
                nativeContainer.removeAllViews();
                nativeContainer.addView(adView);
            } else {
                // No cached ad: the shared loading flag is reset to false and a banner may take
                // the container instead.
                AppConfig.nativeLoading = isLoadingNow;
                if(AppConfig.isBannerEnabled(this))
                    AdManager.showBanner(this,nativeContainer,isLoadingNow);
            }
        }else{
            findViewById(R.id.native_container).setVisibility(View.GONE);
        }


        firstRunPrefs = getSharedPreferences("PREF_FIRSTITME",0);
        languagePrefs = getSharedPreferences("LanguagePref",MODE_PRIVATE);
        languageEditor = languagePrefs.edit();
        // With nothing stored, English at position 0 is assumed.
        savedCode = languagePrefs.getString("language_code","en");
        savedPosition = languagePrefs.getInt("position",0);
        languageList = findViewById(R.id.rcl_language);
        doneButton = findViewById(R.id.iv_done);
        // Loops over flagIcons, so languageNames needs at least as many entries; each row's
        // callState carries the icon id and phoneNumber the name.
        for (int i=0;i<flagIcons.length;i++){
            CallInfo info = new CallInfo();
            info.callState = flagIcons[i];
            info.phoneNumber = languageNames[i];
            languages.add(info);
        }
        // This activity is passed both as the Context and as the Marker callback.
        languageAdapter = new LanguageAdapter(this, languages,this);
        languageList.setAdapter(languageAdapter);

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YandexMetrica.getReporter(getApplicationContext(),"YOUR_YANDEX_METRICA_API_KEY").reportEvent("LanguageActivity_CheckMark");

                // Records in AppConfig that a language was chosen, before the choice itself is
                // saved.
                AppConfig.editor.putBoolean(AppConfig.KEY_LANGUAGE_CHOSEN,true);
                AppConfig.editor.apply();

                // On the first run the choice is saved and the first run is marked done. The save
                // below then runs again, and the main screen is opened once.
                boolean isFirstRun = firstRunPrefs.getBoolean("firstrun", true);
                if (isFirstRun){
                    firstRunPrefs.edit().putBoolean("firstrun", false).apply();
                    languageEditor.putString("language_code", selectedCode);
                    languageEditor.putInt("position", selectedPosition);
                    languageEditor.apply();
                }
                languageEditor.putString("language_code", selectedCode);
                languageEditor.putInt("position", selectedPosition);
                languageEditor.apply();
                // The confirmed choice is now the one that Back restores.
                savedCode = selectedCode;
                savedPosition = selectedPosition;

                // The editor was just applied, so getSavedLanguage returns selectedCode here.
                Resources resources = LanguageActivity.this.getResources();
                Locale locale = new Locale(getSavedLanguage(LanguageActivity.this));
                Locale.setDefault(locale);
                Configuration config = resources.getConfiguration();
                config.setLocale(locale);
                resources.updateConfiguration(config, resources.getDisplayMetrics());

                Intent intent = new Intent(LanguageActivity.this,FirstActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Preloads an ad with the second native id, an empty id when none is stored.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if(AppConfig.isAdsEnabled(this)){
            SharedPreferences preferences = getSharedPreferences("Minigame", 0);
            AdManager.loadAd(this,preferences.getString("admob_native_id2",""));
        }
    }

    /** The language code Done saves ("LanguagePref" / "language_code"), "en" by default. */
    static String getSavedLanguage(Context context) {
        return context.getSharedPreferences("LanguagePref", Context.MODE_PRIVATE).getString("language_code", "en");
    }
}
