package com.android.volley;

/** Stand-in for com.android.volley.Response: holder of the two listener types. */
public class Response {

    /** Stand-in for Response.Listener. */
    public interface Listener<T> {
        void onResponse(T response);
    }

    /** Stand-in for Response.ErrorListener. */
    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }
}
