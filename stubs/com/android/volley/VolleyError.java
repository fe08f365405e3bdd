package com.android.volley;

/** Stand-in for com.android.volley.VolleyError. */
public class VolleyError extends Exception {
    public VolleyError(String message) {
        super(message);
    }

    public VolleyError(Throwable cause) {
        super(cause);
    }
}
