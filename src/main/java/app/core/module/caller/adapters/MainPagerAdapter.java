package app.core.module.caller.adapters;

import androidx.fragment.app.FragmentActivity;

import app.ui.PermissionFragment;

/**
 * The main screen's content frame: the permission page, the way to grant what the main pager's
 * pages still lack.
 */
public final class MainPagerAdapter extends BasicPagerAdapter {

    public MainPagerAdapter(FragmentActivity activity) {
        super(activity, new PermissionFragment());
    }
}
