package b.i.e;

import com.google.gson.JsonNull;

/** Stand-in for com.google.gson.JsonNull under its minified name b.i.e.p_2: its INSTANCE. */
public class p_2 {
    /** JsonNull.INSTANCE. */
    public static final JsonNull a = JsonNull.INSTANCE;
}
