/*
 * Runs a four-slide onboarding pager with dot indicators, then leads the user through a chain of
 * permission steps before handing off to the language picker or the main screen. Next advances the
 * pager and, past the last slide, starts the chain, as perm does from a view click. The chain
 * goes: default-dialer check, runtime permissions via Permissions.check with
 * OverlayPermissionStep, the overlay settings screen (request code 111), and a PermissionDialog
 * for auto-start. Results return through onActivityResult or the two launchers registered at
 * construction, and routeLauncher's callback ends the flow by choosing the next screen from
 * AppConfig.isLanguageSelected and finishing.
 */
package com.prisazo.truename.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telecom.TelecomManager;
import android.text.Html;
import android.util.Log;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.callback.DefaultDialerRequester;
import app.callback.OverlayPermissionStep;
import app.common.core.dialog.PermissionDialog;
import app.common.lib.helper.AdManager;
import app.update.AppConfig;
import app.update.DefaultDialerDialog;

import com.nabinbhandari.android.permissions.Permissions;
import com.prisazo.truename.R;
import com.prisazo.truename.caller.ui.main.FirstActivity;
import com.prisazo.truename.utils.ActAutoStartGuildPermission;
import com.yandex.metrica.YandexMetrica;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public class IntroActivity extends AppCompatActivity {

    public TextView skipButton;
    public Button nextButton;
    public ViewPager viewPager;
    public LinearLayout dotsLayout;
    public SlidePagerAdapter slideAdapter;
    /**
     * Runtime permissions passed to Permissions.check, both when the app is already the default
     * dialer and after the dialer request returns with code 1001.
     */
    public String[] permissions = new String[]{
            Manifest.permission.INSTALL_SHORTCUT,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Page the pager starts on; onCreate draws the first set of dots for it.
     */
    public static final int zeroIndex = 0;
    /**
     * Rebuilt from scratch on every updateDots call, one TextView per slide.
     */
    public TextView[] dotViews;
    /**
     * Slide layout ids in page order; the length sets the page count, the number of dots and which
     * page counts as last. Assigned in onCreate before anything reads it.
     */
    public int[] slideLayouts;
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        // On the last page (index 3 of four) Next is hidden and Skip shown, so from there the user
        // leaves through Skip or a perm click; every other page shows Next and hides Skip.
        @Override
        public void onPageSelected(int position) {
            updateDots(position);
            if (position == slideLayouts.length - 1) {
                nextButton.setText("Allow");
                nextButton.setVisibility(View.GONE);
                skipButton.setVisibility(View.VISIBLE);
            } else {
                nextButton.setText("next");
                nextButton.setVisibility(View.VISIBLE);
                skipButton.setVisibility(View.GONE);
            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Clears the dots layout, adds one bullet per slide in the inactive color for position, then
     * recolors the bullet at position with the active color. Both color arrays are indexed by
     * page, so each needs at least as many entries as slideLayouts.
     */
    public final void updateDots(int position) {
        int[] colorsActive = getResources().getIntArray(R.array.array_dot_active);
        int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive);
        dotViews = new TextView[slideLayouts.length];
        dotsLayout.removeAllViews();
        for (int i = 0; i < dotViews.length; i++) {
            dotViews[i] = new TextView(this);
            dotViews[i].setTextSize(35);
            dotViews[i].setText(Html.fromHtml("&#8226;"));
            dotViews[i].setTextColor(colorsInactive[position]);
            dotsLayout.addView(dotViews[i]);
        }
        // Guards the recolor so an empty slide list has no dot to index.
        if (dotViews.length > 0)
            dotViews[position].setTextColor(colorsActive[position]);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 111 is the overlay settings screen opened by overlayLauncher's callback; returning
        // from it moves on to the auto-start step whether or not overlay was granted.
        if (requestCode == 111) {
            requestAutoStartPermission();
        } else if (requestCode == 1001) {
            // The default dialer request's result (code 1001) goes on to the permission request for
            // the permissions array, with OverlayPermissionStep passed along. The launchers' results
            // are handled by their own callbacks.
            Permissions.check(this, permissions, null, null, new OverlayPermissionStep(IntroActivity.this));
        }
    }
    //////default dialer request
    public final void requestRequiredPermissions() {
        // Entry point of the permission chain. String.equals returns false for a null argument, so
        // the dialer dialog also appears when no default dialer is reported. Any exception is
        // printed and the chain stops there.
        try {
            if (!getPackageName().equals(getSystemService(TelecomManager.class).getDefaultDialerPackage())) {
                try {
                    final DefaultDialerDialog dialog = new DefaultDialerDialog(IntroActivity.this, 1);
                    dialog.show();
                    // The listener is attached after show(); DefaultDialerRequester gets this
                    // activity to carry the request on.
                    dialog.listener = new DefaultDialerRequester(IntroActivity.this);
                } catch (InflateException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Permissions.check(this, permissions, null, null, new OverlayPermissionStep(IntroActivity.this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ActivityResultLauncher<Intent> overlayLauncher;
    public ActivityResultLauncher<Intent> routeLauncher;

    {
        overlayLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback() {
                    @Override
                    public void onActivityResult(Object result) {
                        // The result payload is ignored and overlay permission checked directly;
                        // without it, this package's overlay settings screen opens with code 111
                        // so onActivityResult resumes the chain.
                        if (!Settings.canDrawOverlays(IntroActivity.this)) {
                            //need Permission
                            Intent i = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                            startActivityForResult(i, 111);
                        } else {
                            //have Permission
                            requestAutoStartPermission();
                        }
                    }
                });

        // Launches the auto-start screen; whatever it returns, the user goes to LanguageActivity
        // if no language is selected yet, otherwise to FirstActivity, and this activity finishes.
        routeLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback() {
                    @Override
                    public void onActivityResult(Object result) {
                        if (!AppConfig.isLanguageSelected(IntroActivity.this)) {
                            startActivity(new Intent(IntroActivity.this, LanguageActivity.class));
                        } else {
                            startActivity(new Intent(IntroActivity.this, FirstActivity.class));
                        }
                        finish();
                    }
                });
    }

    /**
     * Shows a PermissionDialog whose allow callback tries to open a manufacturer-specific
     * auto-start screen. Any exception while building or showing the dialog is swallowed, leaving
     * the user on this screen.
     */
    public final void requestAutoStartPermission() {
        try {

            PermissionDialog.AllowListener button_clicked = new PermissionDialog.AllowListener() {
                @Override
                public void onAllow() {
                    Intent autostartIntent = null;
                    try {
                        autostartIntent = new Intent();
                        String manufacturer = Build.MANUFACTURER;
                        // Names are compared case-insensitively; an unmatched manufacturer keeps
                        // the bare Intent with no component.
                        if ("xiaomi".equalsIgnoreCase(manufacturer)) {
                            autostartIntent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                        } else if ("oppo".equalsIgnoreCase(manufacturer)) {
                            autostartIntent = oppoAutoStartIntent();
                        } else if ("vivo".equalsIgnoreCase(manufacturer)) {
                            autostartIntent = vivoAutoStartIntent();
                        } else if ("Letv".equalsIgnoreCase(manufacturer)) {
                            autostartIntent.setComponent(new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"));
                        } else if ("Honor".equalsIgnoreCase(manufacturer)) {
                            autostartIntent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"));
                        }

                        List<ResolveInfo> list = null;
                        try {
                            // MATCH_DEFAULT_ONLY limits matches to activities that accept the
                            // default category. If this call throws, list stays null and the size
                            // check below throws into the outer catch, which clears the intent.
                            list = getPackageManager().queryIntentActivities(autostartIntent, PackageManager.MATCH_DEFAULT_ONLY);
                        } catch (Exception e) {

                        }
                        // A resolvable screen gets this package as its data. Otherwise the user is
                        // routed on and the activity finished, and the null intent still sends
                        // control to the app-details branch below.
                        if (list.size() > 0) {

                            autostartIntent.setData(Uri.parse("package:" + getPackageName()));
                        } else {
                            startActivity(
                                    !AppConfig.isLanguageSelected(IntroActivity.this) ?
                                            new Intent(IntroActivity.this, LanguageActivity.class) :
                                            new Intent(IntroActivity.this, FirstActivity.class)
                            );
                            finish();
                            autostartIntent = null;
                        }
                    } catch (Exception e) {
                        Log.e("exc", String.valueOf(e));
                        autostartIntent = null;
                    }
                    if (autostartIntent != null) {

                        try {
                            // Launching through routeLauncher makes the return from the settings
                            // screen route the user onward; the guide activity starts right after,
                            // above it, with the overlay action as its "permission name" extra.
                            routeLauncher.launch(autostartIntent, null);
                            Context context = IntroActivity.this;
                            Intrinsics.checkNotNullParameter(context, "mContext");
                            Intent actAutoStart = new Intent(context, ActAutoStartGuildPermission.class);
                            actAutoStart.putExtra("permission name", Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                            context.startActivity(actAutoStart);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // No usable auto-start screen: open this app's details page, falling back
                        // to the full application list when nothing handles that action, then ask
                        // the user to enable auto-start by hand.
                        try {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivity(intent);
                        } catch (ActivityNotFoundException ex) {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
                            startActivity(intent);
                        }
                        Toast.makeText(IntroActivity.this, "Allow auto start Permission Manually", Toast.LENGTH_SHORT).show();
                    }
                }
            };
            // The dialog carries the allow callback and the overlay action and is shown through
            // the support fragment manager, tagged with its class name.
            PermissionDialog dialog = new PermissionDialog();
            dialog.allowListener = button_clicked;
            dialog.permissionAction = Settings.ACTION_MANAGE_OVERLAY_PERMISSION;
            FragmentManager fm = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fm, "supportFragmentManager");
            dialog.show(fm, PermissionDialog.class.getName());
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds an explicit intent for an auto-start whitelist screen; each next component is tried
     * only if building the previous intent threw, and null is returned if all three fail.
     */
    public final Intent vivoAutoStartIntent() {
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"));
            return intent;

        } catch (Exception e) {
            try {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
                return intent;
            } catch (Exception ex) {
                try {
                    Intent intent = new Intent();
                    intent.setClassName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager");
                    return intent;
                } catch (Exception exx) {
                    ex.printStackTrace();
                    return null;
                }
            }
        }
    }

    /**
     * Returns an explicit startup-app list intent only when the manufacturer matches, trying two
     * other components in turn if building one throws; any other manufacturer gets null.
     */
    public final Intent oppoAutoStartIntent() {
        if (Build.MANUFACTURER.equalsIgnoreCase("oppo")) {
            try {
                Intent intent = new Intent();
                intent.setClassName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity");
                return intent;

            } catch (Exception e) {
                e.printStackTrace();
                try {
                    Intent intent = new Intent();
                    intent.setClassName("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity");
                    return intent;
                } catch (Exception ex) {
                    ex.printStackTrace();
                    try {
                        Intent intent = new Intent();
                        intent.setClassName("com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity");
                        return intent;
                    } catch (Exception exx) {
                        exx.printStackTrace();
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout-stable fullscreen flags let content draw behind the status bar, which
        // changeStatusBarColor makes transparent.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.activity_welcome);
        YandexMetrica.reportEvent("IntroActivity  onCreate");

        // Marks first launch as done on the shared AppConfig editor; apply() writes it
        // asynchronously.
        AppConfig.editor.putBoolean("isFirstLaunch", false);
        AppConfig.editor.apply();

        // Preloads an ad with the first native id stored in "Minigame" preferences, an empty id
        // when none is stored.
        if (AppConfig.isAdsEnabled(this)) {
            SharedPreferences preferences = getSharedPreferences("Minigame", 0);
            AdManager.loadAd(this, preferences.getString("admob_native_id1", ""));
        }

        viewPager = findViewById(R.id.view_pager);
        dotsLayout = findViewById(R.id.layoutDots);
        skipButton = findViewById(R.id.btn_skip);
        nextButton = findViewById(R.id.btn_next);
        slideLayouts = new int[]{
                R.layout.welcome_slide_1,
                R.layout.welcome_slide_2,
                R.layout.welcome_slide_3,
                R.layout.activity_intro

        };
        // Must follow the slideLayouts assignment, since updateDots sizes the dots from it.
        updateDots(zeroIndex);
        changeStatusBarColor();
        slideAdapter = new SlidePagerAdapter();
        viewPager.setAdapter(slideAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);

        // Skip bypasses the permission chain and routes the same way routeLauncher's callback
        // does.
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(
                        !AppConfig.isLanguageSelected(IntroActivity.this) ?
                                new Intent(IntroActivity.this, LanguageActivity.class) :
                                new Intent(IntroActivity.this, FirstActivity.class)
                );
                finish();
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: on page 1, current is 2, below 4, so the pager moves to page 2; from
                // page 3, current is 4 and the permission chain starts instead.
                int current = viewPager.getCurrentItem() + 1;
                if (current < slideLayouts.length) {
                    viewPager.setCurrentItem(current);
                } else {
                    requestRequiredPermissions();
                }
            }
        });
    }

    /**
     * Takes a View so it can serve as a click handler; opens the stored privacy policy URL, or the
     * built-in default, through AppConfig.openUrl.
     */
    public void terms(View view) {
        SharedPreferences preferences = getSharedPreferences("Minigame", 0);
        String privacy = preferences.getString("privacy_policy_url", "https://policy.example/home");

        AppConfig.openUrl(this, privacy);
    }

    private void changeStatusBarColor() {
        Window window = getWindow();
        // setStatusBarColor only takes effect while the window draws system bar backgrounds, so
        // the flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Same chain as Next past the last slide, reachable from a view click.
     */
    public void perm(View view) {
        requestRequiredPermissions();
    }

    /**
     * Serves one inflated layout per slide; the page view itself is the key object, so
     * isViewFromObject compares by identity and destroyItem removes that same view.
     */
    public class SlidePagerAdapter extends PagerAdapter {

        public LayoutInflater inflater;

        @Override
        public int getCount() {
            return slideLayouts.length;
        }

        /**
         * Inflates the slide at position into the pager.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            inflater = getLayoutInflater();
            // Inflated without attaching and then added by hand, because PagerAdapter expects
            // instantiateItem itself to add the view to the container.
            View view = inflater.inflate(slideLayouts[position], container, false);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
