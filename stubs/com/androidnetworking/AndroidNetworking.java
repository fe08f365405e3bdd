package com.androidnetworking;

import android.content.Context;

/** Stand-in for com.androidnetworking.AndroidNetworking. */
public class AndroidNetworking {
    /** The stand-in queue needs no setup. */
    public static void initialize(Context context) {
    }
}
