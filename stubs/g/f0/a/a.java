package g.f0.a;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for androidx.viewpager.widget.PagerAdapter (minified g.f0.a.a): the page count
 * {@code a()} and the page methods ViewPager calls under their real names, which the adapter
 * overrides.
 */
public abstract class a {

    /** getCount(). */
    public abstract int a();

    /** Creates the page at position, adds its view to the container and returns its key. */
    public Object instantiateItem(ViewGroup container, int position) {
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    /** Removes the page at position from the container. */
    public void destroyItem(ViewGroup container, int position, Object object) {
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }

    /** Whether the view belongs to the page key returned by instantiateItem. */
    public abstract boolean isViewFromObject(View view, Object object);
}
