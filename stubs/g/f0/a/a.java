package g.f0.a;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for androidx.viewpager.widget.PagerAdapter (minified g.f0.a.a). Only the page count
 * {@code a()} is abstract; ViewPager calls the page methods under their real names.
 */
public abstract class a {

    /** getCount(). */
    public abstract int a();

    /** Creates the page at position, adds its view to the container and returns its key. */
    public Object instantiateItem(ViewGroup container, int position) {
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    /** Removes the page's view from the container. */
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (object instanceof View) {
            container.removeView((View) object);
        }
    }

    /** Whether the view belongs to the page key returned by instantiateItem. */
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
