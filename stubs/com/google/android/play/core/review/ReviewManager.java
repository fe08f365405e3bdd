package com.google.android.play.core.review;

import android.content.Context;

/**
 * Stand-in for com.google.android.play.core.review.ReviewManager. The app only holds it in a field
 * and calls no member on it.
 */
public class ReviewManager {

    public ReviewManager(Context context) {
    }
}
