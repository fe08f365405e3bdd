package b.k.a;

/** Stand-in for com.kaopiz.kprogresshud.Determinate (minified b.k.a.c). */
public interface c {
    /** setProgress. */
    void a(int progress);
}
