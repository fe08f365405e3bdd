package b.d.f;

/** Stand-in for com.androidnetworking.interfaces.DownloadListener (minified b.d.f.b_2). */
public interface b_2 {
    /** onDownloadComplete. */
    void a();

    /** onError; not abstract, since the app's listener handles only completion. */
    default void b(b.d.d.a error) {
    }
}
