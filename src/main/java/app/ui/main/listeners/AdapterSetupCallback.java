/*
 * Handles the result of an activity started for a result by installing a fresh ItemAdapter, built
 * from the host activity, on the activity's view pager. The overlay permission is checked with
 * Settings.canDrawOverlays, but both outcomes lead to the same adapter setup, and the returned
 * ActivityResult is not read.
 */
package app.ui.main.listeners;

import android.provider.Settings;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.viewpager2.widget.ViewPager2;

import com.prisazo.truename.caller.ui.main.FirstActivity;

import app.core.module.caller.adapters.ItemAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class AdapterSetupCallback implements ActivityResultCallback {
    public final FirstActivity activity;

    public AdapterSetupCallback(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object obj) {
        ViewPager2 viewPager2;
        ItemAdapter adapter;
        FirstActivity firstActivity = this.activity;
        ActivityResult result = (ActivityResult) obj;
        // Fails fast if no activity was supplied.
        Intrinsics.checkNotNullParameter(firstActivity, "this$0");
        if (!Settings.canDrawOverlays(firstActivity)) {
            viewPager2 = firstActivity.getBinding().viewPager;
            adapter = new ItemAdapter(firstActivity);
        } else {
            viewPager2 = firstActivity.getBinding().viewPager;
            adapter = new ItemAdapter(firstActivity);
        }
        viewPager2.setAdapter(adapter);
    }
}
