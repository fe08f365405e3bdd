package b.e.a.m.s;

/** Stand-in for com.bumptech.glide.load.engine.DiskCacheStrategy (minified b.e.a.m.s.k_2); the loader keeps no cache. */
public class k_2 {
    /** DiskCacheStrategy.NONE. */
    public static final k_2 a_4 = new k_2();
}
