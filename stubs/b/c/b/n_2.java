package b.c.b;

import java.util.Map;

/** Stand-in for com.android.volley.Request (minified b.c.b.n_2). */
public abstract class n_2<T> {
    final int method;
    final String url;
    private final p_2.a errorListener;

    /** The retry policy (mRetryPolicy); its timeout bounds the whole call. */
    public f_2 k = new f_2(2500, 1, 1.0f);

    public n_2(int method, String url, p_2.a errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    /** getHeaders. */
    public Map<String, String> j() {
        return null;
    }

    /** getParams: sent form-encoded as the body of a POST. */
    public Map<String, String> k() {
        return null;
    }

    /** getBodyContentType. */
    public String h() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    /** Hands a successful response body to the request's listener. */
    protected abstract void deliverResponse(String body);

    void deliverError(t error) {
        if (errorListener != null) {
            errorListener.a(error);
        }
    }
}
