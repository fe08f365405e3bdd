package b.c.b;

/** Stand-in for com.android.volley.VolleyError (minified b.c.b.t). */
public class t extends Exception {
    public t(String message) {
        super(message);
    }

    public t(Throwable cause) {
        super(cause);
    }
}
