package b.i.e;

/** Stand-in for com.google.gson.JsonIOException under its minified name b.i.e.o_2 (the real one is final). */
public class o_2 extends RuntimeException {
    public o_2(Throwable cause) {
        super(cause);
    }
}
