/*
 * Holds only a message; the SDK's AdError also has a code and a domain.
 */
package com.google.android.gms.ads;

/** Stand-in for com.google.android.gms.ads.AdError. */
public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return message;
    }
}
