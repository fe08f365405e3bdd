package b.d.d;

/** Stand-in for com.androidnetworking.error.ANError (minified b.d.d.a). */
public class a extends Exception {
    public a(String message) {
        super(message);
    }

    public a(Throwable cause) {
        super(cause);
    }
}
