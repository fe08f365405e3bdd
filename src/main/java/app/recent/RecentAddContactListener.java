package app.recent;

import android.view.View;

import app.list.bundle.RecentEntry;

import com.prisazo.truename.caller.ui.recent.RecentPresenter;

import k.p.c.k_2;

/**
 * Opens the number detail sheet for the current recent entry's number.
 */
public final class RecentAddContactListener implements android.view.View.OnClickListener {
    public final RecentFragment owner;

    @Override
    public void onClick(final View it) {
        k_2.e(owner, "this$0");
        RecentPresenter presenter = owner.recentPresenter;
        if (presenter == null) {
            k_2.l("_presenter");
            throw null;
        }
        RecentEntry entry = presenter.getRecent();
        // Does nothing when no recent entry is loaded.
        if (entry != null) {
            // The presenter's view is cast, so it must implement RecentView.
            RecentView view = (RecentView) presenter.view;
            String number = entry.number;
            view.showNumberDetail(number);
        }
    }

    public RecentAddContactListener(final RecentFragment owner) {
        super();
        this.owner = owner;
    }
}
