/*
 * The context is ignored and each call makes a new manager; Glide ties its manager to the
 * context's lifecycle.
 */
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

/** Stand-in for com.bumptech.glide.Glide. */
public class Glide {

    public static RequestManager with(Context context) {
        return new RequestManager();
    }

    public static RequestManager with(Activity activity) {
        return new RequestManager();
    }
}
