package com.android.volley;

import java.util.Map;

/** Stand-in for com.android.volley.Request. */
public abstract class Request<T> {
    /** The request methods used here. */
    public interface Method {
        int POST = 1;
    }

    final int method;
    final String url;
    private final Response.ErrorListener errorListener;

    /** Its timeout bounds the whole call. */
    private DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(2500, 1, 1.0f);

    public Request(int method, String url, Response.ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public Request<?> setRetryPolicy(DefaultRetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    DefaultRetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    public Map<String, String> getHeaders() {
        return null;
    }

    /** Sent form-encoded as the body of a POST. */
    public Map<String, String> getParams() {
        return null;
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    /** Hands a successful response body to the request's listener. */
    protected abstract void deliverResponse(String body);

    void deliverError(VolleyError error) {
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }
}
