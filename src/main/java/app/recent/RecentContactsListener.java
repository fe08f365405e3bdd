/*
 * Click handler wired to actionButton that opens a contact search filtered by the current recent
 * entry's number via RecentView.showContactSearch.
 */
package app.recent;

import android.view.View;

import app.list.bundle.RecentEntry;

import com.prisazo.truename.caller.ui.recent.RecentPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class RecentContactsListener implements android.view.View.OnClickListener {
    public final RecentFragment owner;

    @Override
    public void onClick(final View it) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        RecentPresenter presenter = owner.recentPresenter;
        // Fails with UninitializedPropertyAccessException when the fragment's presenter field is
        // still null.
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_presenter");
            throw null;
        }
        RecentEntry entry = presenter.getRecent();
        // A null entry leaves nothing to search for, so the click is ignored.
        if (entry != null) {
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
