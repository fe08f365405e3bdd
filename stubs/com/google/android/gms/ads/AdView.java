package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;


/**
 * Stand-in for com.google.android.gms.ads.AdView (banner). A banner loads only for a non-empty unit
 * id; a loaded one shows a plain placeholder of its size.
 */
public class AdView extends FrameLayout {
    private AdSize size = AdSize.BANNER;
    private String unitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
        this.size = size;
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void loadAd(AdRequest request) {
        removeAllViews();
        // An empty id only logs here, unlike the SDK, which throws IllegalStateException when the
        // unit id is unset.
        if (TextUtils.isEmpty(unitId)) {
            Log.d("Ads", "Banner load failed: no ad unit id");
            return;
        }
        Log.d("Ads", "Banner loaded: " + unitId);
        float density = getResources().getDisplayMetrics().density;
        TextView banner = new TextView(getContext());
        banner.setText("Ad");
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.BLACK);
        banner.setBackgroundColor(Color.LTGRAY);
        addView(banner, new LayoutParams((int) (size.width * density), (int) (size.height * density)));
    }
}
