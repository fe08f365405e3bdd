package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

/** Stand-in for com.androidnetworking.interfaces.DownloadListener. */
public interface DownloadListener {
    void onDownloadComplete();

    /** Not abstract, since the app's listener handles only completion. */
    default void onError(ANError error) {
    }
}
