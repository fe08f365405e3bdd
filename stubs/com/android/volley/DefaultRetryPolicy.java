package com.android.volley;

/** Stand-in for com.android.volley.DefaultRetryPolicy; its timeout is the call timeout. */
public class DefaultRetryPolicy {
    final int timeoutMs;

    public DefaultRetryPolicy(int timeoutMs, int maxRetries, float backoffMultiplier) {
        this.timeoutMs = timeoutMs;
    }
}
