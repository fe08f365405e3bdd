/*
 * Shows the details of one caller, taken from the static fields of CallerInfo, and offers actions
 * on them: dialing the number, adding it as a contact, opening a maps search and opening a
 * configured custom-tab page. Its ad and rating settings come from the "Minigame" shared
 * preferences. onCreate binds the views and wires the listeners. onResume refreshes the name and
 * number and loads the back interstitial. Leaving goes through onBackPressed, which shows that
 * interstitial and sets backPressedState. The NavigationCallback method openNextScreen then
 * returns to FirstActivity, but only once that flag is set.
 */
package com.prisazo.truename.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import app.common.lib.helper.AdManager;
import app.common.lib.helper.NavigationCallback;
import app.common.lib.helper.RatingPrompt;
import app.callback.SearchRatingListener;
import app.update.AppConfig;
import app.update.model.CallerInfo;

import com.bumptech.glide.Glide;
import com.prisazo.truename.R;
import com.prisazo.truename.caller.ui.main.FirstActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.yandex.metrica.YandexMetrica;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class SearchActivity extends AppCompatActivity implements NavigationCallback
{
    public ImageView backButton;
    public ImageView userImage,tabImage;
    public TextView nameText, mobileText, addressText , playButton;
    public LinearLayout callLayout, addContactLayout, customTabLayout, addLayout, ratingLayout , nativeAdContainer;
    public ReviewInfo reviewInfo;
    public ReviewManager reviewManager;
    public RatingBar ratingBar;
    /**
     * Stays 0 until onBackPressed sets it to 1. openNextScreen navigates only when it is 1, so a
     * call before any back press does nothing.
     */
    public int backPressedState;

    public SearchActivity()
    {
        new ArrayList<>();
        backPressedState = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        try
        {
            setContentView(R.layout.activity_search);
            YandexMetrica.reportEvent("SearchActivity  onCreate");
            // Hides the action bar when the theme has one.
            if (getSupportActionBar() != null) getSupportActionBar().hide();
            backButton = findViewById(R.id.btnBack);
            userImage = findViewById(R.id.ivUser);
            nameText = findViewById(R.id.txtName);
            mobileText = findViewById(R.id.txtMobileNo);
            addressText = findViewById(R.id.txtAddress);
            callLayout = findViewById(R.id.layoutCall);
            addContactLayout = findViewById(R.id.layoutAddContact);
            customTabLayout = findViewById(R.id.layoutCustomTab);
            addLayout = findViewById(R.id.layoutAddress);
            ratingLayout = findViewById(R.id.layoutRating);
            ratingBar = findViewById(R.id.rating_bar);
            nativeAdContainer = findViewById(R.id.my_template);
            tabImage = findViewById(R.id.tabimg);
            playButton = findViewById(R.id.tv_play);
            // skipMemoryCache(true) keeps the decoded image out of Glide's in-memory cache, so
            // each onCreate loads it again from the disk cache or the network.
            Glide.with(this)
                    .load(getSharedPreferences("Minigame", MODE_PRIVATE).getString("tab_image", ""))
                    .skipMemoryCache(true).into(tabImage);
            // The native ad loads only when AppConfig reports it enabled. It uses the second
            // native id saved by the splash screen's config download.
            if (AppConfig.isNativeEnabled(this))
                AdManager.loadNative(this ,  getSharedPreferences("Minigame", MODE_PRIVATE).getString("admob_native_id2",""), AppConfig.nativeAdUnit(this), nativeAdContainer, false);
            Context context = CallerInfo.context;
            // A null name shows "Unknown". The number is shown as stored, with no formatting.
            if (CallerInfo.name == null) {
                nameText.setText("Unknown");
            } else {
                nameText.setText(CallerInfo.name);
            }
            userImage.setVisibility(View.GONE);
            mobileText.setText(CallerInfo.number);
            addressText.setText("Unknown");
            // A missing or empty saved button_text gives the default label "Play".
            if(getSharedPreferences("Minigame",MODE_PRIVATE).getString("button_text", "").equals("")){
                playButton.setText("Play");
            }else{
                playButton.setText(getSharedPreferences("Minigame",MODE_PRIVATE).getString("button_text",""));
            }
            addLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    try
                    {
                        // The query is fixed because the address is always shown as "Unknown"
                        // above.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.co.in/maps?q=" + "unknown"));
                        startActivity(intent);
                    } catch (SecurityException ex)
                    {}
                }
            });

            backButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    onBackPressed();
                }
            });

            Log.e("Msg", "Number Search: " + CallerInfo.number + " Name: " + CallerInfo.name);
            addContactLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Opens the contact-insert screen prefilled with the caller's number and
                        // name.
                        Intent intent1 = new Intent(ContactsContract.Intents.Insert.ACTION);
                        intent1.setType(ContactsContract.RawContacts.CONTENT_TYPE);
                        intent1.putExtra(ContactsContract.Intents.Insert.PHONE, CallerInfo.number);
                        intent1.putExtra(ContactsContract.Intents.Insert.NAME, CallerInfo.name);
                        startActivity(intent1);
                    } catch (SecurityException ex) {}
                }
            });
            callLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    try
                    {
                        // Clears the shared manual flag before dialing. ACTION_CALL places the
                        // call at once and needs the CALL_PHONE permission; without it
                        // startActivity throws SecurityException, which is swallowed, so the tap
                        // does nothing.
                        CallerInfo.manual = false;
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        intent.setData(Uri.parse("tel:" + CallerInfo.number));
                        startActivity(intent);
                    } catch (SecurityException ex)
                    {}
                }
            });
            customTabLayout.setOnClickListener(view -> AppConfig.openUrl(SearchActivity.this,
                    AppConfig.customTabUrl(SearchActivity.this)));
            // Trace: with promptCount 0, rating disabled, onCreate returns and the rating layout
            // keeps its layout-file visibility. With promptCount 0, rating enabled and in-app
            // review disabled, the star bar gets a SearchRatingListener and the layout stays
            // visible. Any other case falls through and hides it.
            int promptCount = RatingPrompt.shouldPrompt(this);
            if (promptCount == 0) {
                if (!AppConfig.isRatingEnabled(this)) {
                    return;
                }
                if (!AppConfig.isInAppReviewEnabled(this)) {
                    try {
                        ratingBar.setOnRatingBarChangeListener(new SearchRatingListener(this));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
            }
            // Reached when promptCount is nonzero, or when rating and in-app review are both
            // enabled.
            ratingLayout.setVisibility(View.GONE);
        }
        catch (Exception e)
        {
            // Any failure while setting up shows a toast and then takes the same exit as the back
            // button.
            e.printStackTrace();
            Toast.makeText(SearchActivity.this, "sorry,No data found!", Toast.LENGTH_SHORT).show();
            onBackPressed();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The name and number are read again here because CallerInfo fields are static and may
        // have changed while this screen was in the background.
        Log.e("Msg","Number Resume Search: " + CallerInfo.number + " Name: " + CallerInfo.name);
        if (CallerInfo.name == null)
        {
            nameText.setText("Unknown");
        }
        else
        {
            nameText.setText(CallerInfo.name);
        }
        mobileText.setText(CallerInfo.number);
        int visibility = View.VISIBLE;
        // Loaded on every resume so that a back interstitial is ready when onBackPressed asks for
        // it.
        AdManager.loadBackInterstitial(this ,getSharedPreferences("Minigame",MODE_PRIVATE).getString("admob_interstitial_back_id1", ""), AppConfig.mainAdUnit(this), AppConfig.backAdUnit(this));
        LinearLayout customTabLayout;
        // enable_custom_tab defaults to true, so the custom-tab row stays visible unless the saved
        // value is false. Both branches find the same view; only the visibility differs.
        if (Boolean.valueOf(getSharedPreferences("Minigame",MODE_PRIVATE).getBoolean("enable_custom_tab", true))) {
            customTabLayout = findViewById(R.id.layoutCustomTab);
        } else {
            customTabLayout = findViewById(R.id.layoutCustomTab);
            visibility = View.GONE;
        }
        customTabLayout.setVisibility(visibility);
    }

    /**
     * Navigation callback overrides
     * =============================
     */
    @Override
    public void openPrimaryLink() {
        AppConfig.openUrl(this, AppConfig.playGameUrl(this));
    }

    @Override
    public void openSecondaryLink() {
        AppConfig.openUrl(this, AppConfig.winGameUrl(this));
    }

    public void openStoreListing() {
        final String appPackageName = getPackageName();
        try {
            // The market: scheme opens the store app. If no app handles it,
            // ActivityNotFoundException switches to the web listing for the same package name.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so this does not finish the activity. The flag arms openNextScreen
        // instead.
        backPressedState = 1;
        AdManager.showBackInterstitial(this, AppConfig.backAdUnit(this));
    }

    /**
     * Callback for return to home screen
     * ===================================
     */
    @Override
    public void openNextScreen() {
        if (backPressedState == 1) {
            Intent intent = new Intent(this, FirstActivity.class);
            // CLEAR_TOP removes the activities above an existing FirstActivity in the task.
            // finish() then drops this screen as well.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }
}
