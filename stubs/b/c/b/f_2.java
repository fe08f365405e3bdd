package b.c.b;

/** Stand-in for com.android.volley.DefaultRetryPolicy (minified b.c.b.f_2); its timeout is the call timeout. */
public class f_2 {
    final int timeoutMs;

    public f_2(int timeoutMs, int maxRetries, float backoffMultiplier) {
        this.timeoutMs = timeoutMs;
    }
}
