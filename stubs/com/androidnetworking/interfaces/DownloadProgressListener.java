package com.androidnetworking.interfaces;

/** Stand-in for com.androidnetworking.interfaces.DownloadProgressListener. */
public interface DownloadProgressListener {
    void onProgress(long bytesDownloaded, long totalBytes);
}
