/*
 * Lists the call log through a RecentsPresenter that the base list screen drives. Choosing an item
 * opens a bottom sheet for that call, passing its id under "recent_id".
 */
package app.recent;

import android.os.Bundle;

import app.list.bundle.RecentCallItem;
import app.ui.base.BaseBottomSheet;
import app.ui.list.ListFragment;

import com.prisazo.truename.caller.ui.list.ListPresenter;
import com.prisazo.truename.caller.ui.recent.RecentsPresenter;

/**
 * The recents page: the call log under the initials of the calls' names; choosing a call opens its
 * RecentFragment sheet.
 */
public final class RecentsFragment extends ListFragment<RecentCallItem> {
    public RecentsPresenter<RecentsFragment> presenter;

    @Override
    public ListPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onCreatePresenter() {
        // Set before the base call, so getPresenter does not return null while the base setup
        // runs.
        presenter = new RecentsPresenter<>(this);
        super.onCreatePresenter();
    }

    @Override
    public void checkItem(Object item) {
        RecentFragment recentFragment = new RecentFragment();
        Bundle bundle = new Bundle();
        // Any item that is not a RecentCallItem throws ClassCastException here.
        bundle.putLong("recent_id", ((RecentCallItem) item).id);
        recentFragment.setArguments(bundle);
        // requireActivity throws if this fragment is not attached.
        new BaseBottomSheet<>(recentFragment).show(requireActivity().getSupportFragmentManager(), "recent_fragment");
    }
}
