package b.d.f;

import org.json.JSONObject;

/** Stand-in for com.androidnetworking.interfaces.JSONObjectRequestListener (minified b.d.f.d). */
public interface d {
    /** onResponse. */
    void b(JSONObject response);

    /** onError. */
    void a(b.d.d.a error);
}
