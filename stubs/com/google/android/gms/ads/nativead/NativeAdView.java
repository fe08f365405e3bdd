package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import b.i.b.c.a.c0.b_2;

/** Stand-in for com.google.android.gms.ads.nativead.NativeAdView: a FrameLayout holding its ad. */
public class NativeAdView extends FrameLayout {
    private b_2 nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(b_2 nativeAd) {
        this.nativeAd = nativeAd;
    }
}
