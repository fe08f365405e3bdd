/*
 * Click handler wired to iconButton8 in RecentFragment that opens the number detail sheet for the
 * presenter's current recent entry.
 */
package app.recent;

import android.view.View;

import app.list.bundle.RecentEntry;

import com.prisazo.truename.caller.ui.recent.RecentPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class RecentAddContactListener implements android.view.View.OnClickListener {
    public final RecentFragment owner;

    @Override
    public void onClick(final View it) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        RecentPresenter presenter = owner.recentPresenter;
        // A click before onCreatePresenter has assigned the presenter throws
        // UninitializedPropertyAccessException.
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_presenter");
            throw null;
        }
        RecentEntry entry = presenter.getRecent();
        // With no current entry the click does nothing; otherwise the entry's number goes to
        // RecentView.showNumberDetail.
        if (entry != null) {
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
