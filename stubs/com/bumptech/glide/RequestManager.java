package com.bumptech.glide;

import android.graphics.drawable.Drawable;

/** Stand-in for com.bumptech.glide.RequestManager. */
public class RequestManager {

    /** A URL, or null for none. */
    public RequestBuilder<Drawable> load(String url) {
        RequestBuilder<Drawable> request = new RequestBuilder<>();
        request.url = url;
        return request;
    }

    public RequestBuilder<Drawable> asDrawable() {
        return new RequestBuilder<>();
    }
}
