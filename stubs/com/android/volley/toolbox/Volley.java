/*
 * The context is ignored, unlike Volley, which uses it for a disk cache and starts the queue.
 */
package com.android.volley.toolbox;

import android.content.Context;

import com.android.volley.RequestQueue;

/** Stand-in for com.android.volley.toolbox.Volley. */
public class Volley {
    public static RequestQueue newRequestQueue(Context context) {
        return new RequestQueue();
    }
}
