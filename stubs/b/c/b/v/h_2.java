package b.c.b.v;

import b.c.b.n_2;
import b.c.b.p_2;

/** Stand-in for com.android.volley.toolbox.StringRequest (minified b.c.b.v.h_2). */
public class h_2 extends n_2<String> {
    private final p_2.b_2<String> listener;

    public h_2(int method, String url, p_2.b_2<String> listener, p_2.a errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected void deliverResponse(String body) {
        listener.a(body);
    }
}
