package b.e.a;

import android.graphics.drawable.Drawable;

/** Stand-in for com.bumptech.glide.RequestManager (minified b.e.a.i_2). */
public class i_2 {

    /** load(String): a URL, or null for none. */
    public h_2<Drawable> n(String url) {
        h_2<Drawable> request = new h_2<>();
        request.url = url;
        return request;
    }

    /** asDrawable. */
    public h_2<Drawable> k() {
        return new h_2<>();
    }
}
