package b.c.b;

/** Stand-in for com.android.volley.Response (minified b.c.b.p_2): holder of the two listener types. */
public class p_2 {

    /** Stand-in for Response.Listener (minified p_2.b_2). */
    public interface b_2<T> {
        void a(T response);
    }

    /** Stand-in for Response.ErrorListener (minified p_2.a). */
    public interface a {
        void a(t error);
    }
}
