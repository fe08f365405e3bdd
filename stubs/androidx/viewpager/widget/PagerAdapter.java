package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for androidx.viewpager.widget.PagerAdapter: the page count and the page methods
 * ViewPager calls, which the adapter overrides.
 */
public abstract class PagerAdapter {

    public abstract int getCount();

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
