package b.d.f;

/** Stand-in for com.androidnetworking.interfaces.DownloadProgressListener (minified b.d.f.c). */
public interface c {
    /** onProgress. */
    void a(long bytesDownloaded, long totalBytes);
}
