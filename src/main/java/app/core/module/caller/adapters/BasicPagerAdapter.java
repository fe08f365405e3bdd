package app.core.module.caller.adapters;

import android.app.Activity;
import android.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.PermissionFragment;
import app.ui.SearchFragment;
import app.ui.ThemeFragment;

/**
 * The main pager's pages while the app is not the default dialer: the recents and contacts pages
 * are the permission page, then number search and caller themes. It is also the base of the
 * other page sets: each page is a fragment shown in the page's frame through the activity's
 * fragment manager, at the positions DefaultPage names (recents, contacts, search, themes).
 */
public class BasicPagerAdapter extends RecyclerView.Adapter<BasicPagerAdapter.PageHolder> {
    public final Activity activity;
    public final Fragment[] pages;

    public BasicPagerAdapter(FragmentActivity activity) {
        this(activity, new PermissionFragment(), new PermissionFragment(), new SearchFragment(), new ThemeFragment());
    }

    protected BasicPagerAdapter(Activity activity, Fragment... pages) {
        this.activity = activity;
        this.pages = pages;
    }

    @Override
    public int getItemCount() {
        return pages.length;
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setId(View.generateViewId());
        frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new PageHolder(frame);
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        activity.getFragmentManager().beginTransaction().replace(holder.itemView.getId(), pages[position]).commitNowAllowingStateLoss();
    }

    @Override
    public void onViewRecycled(PageHolder holder) {
        Fragment page = activity.getFragmentManager().findFragmentById(holder.itemView.getId());
        if (page != null) {
            activity.getFragmentManager().beginTransaction().remove(page).commitNowAllowingStateLoss();
        }
    }

    /**
     * The frame a page's fragment is shown in.
     */
    public static final class PageHolder extends RecyclerView.ViewHolder {
        public PageHolder(View itemView) {
            super(itemView);
        }
    }
}
