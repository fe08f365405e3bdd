/*
 * Holds only a message or a cause; the library's ANError also carries an error code, an error body
 * and an error detail.
 */
package com.androidnetworking.error;

/** Stand-in for com.androidnetworking.error.ANError. */
public class ANError extends Exception {
    public ANError(String message) {
        super(message);
    }

    public ANError(Throwable cause) {
        super(cause);
    }
}
