package g.a.e;

/** Stand-in for androidx.activity.result.ActivityResultCallback under its minified name. */
public interface b_2 {
    /** onActivityResult */
    void a(Object result);
}
