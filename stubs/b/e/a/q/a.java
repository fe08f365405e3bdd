package b.e.a.q;

/** Stand-in for com.bumptech.glide.request.BaseRequestOptions (minified b.e.a.q.a); the loader keeps no cache, so the options only chain. */
public abstract class a<T extends a<T>> {

    /** diskCacheStrategy. */
    @SuppressWarnings("unchecked")
    public T e(b.e.a.m.s.k_2 strategy) {
        return (T) this;
    }

    /** skipMemoryCache. */
    @SuppressWarnings("unchecked")
    public T m(boolean skip) {
        return (T) this;
    }
}
