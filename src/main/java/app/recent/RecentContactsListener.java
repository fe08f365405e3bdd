package app.recent;

import android.view.View;

import app.list.bundle.RecentEntry;

import com.prisazo.truename.caller.ui.recent.RecentPresenter;

import k.p.c.k_2;

/**
 * Opens a contact search filtered by the current recent entry's number.
 */
public final class RecentContactsListener implements android.view.View.OnClickListener {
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
        // Does nothing when no recent entry is loaded, so no empty search opens.
        if (entry != null) {
            // The presenter's view is cast, so it must implement RecentView.
            RecentView v = (RecentView) presenter.view;
            String number = entry.number;
            v.showContactSearch(number);
        }

    }

    public RecentContactsListener(final RecentFragment owner) {
        super();
        this.owner = owner;
    }
}
