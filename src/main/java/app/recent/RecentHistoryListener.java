/*
 * Click handler wired to iconButton6 that looks up the current recent entry's number through the
 * binding's numbers service, passing a CallerNumberAction that opens the found contact, if any.
 */
package app.recent;

import android.view.View;

import app.list.bundle.RecentEntry;

import com.prisazo.truename.caller.ui.recent.RecentPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class RecentHistoryListener implements android.view.View.OnClickListener {
    public final RecentFragment owner;

    @Override
    public void onClick(final View it) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        RecentPresenter<RecentFragment> presenter = owner.recentPresenter;
        // Throws UninitializedPropertyAccessException if clicked before the presenter exists.
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_presenter");
            throw null;
        }
        RecentEntry entry = presenter.getRecent();
        // No lookup starts when the presenter has no current entry.
        if (entry != null) {
            String number = entry.number;
            CallerNumberAction action = new CallerNumberAction(presenter);
            presenter.getBinding().getNumbers().lookup(number, action);
        }

    }

    public RecentHistoryListener(final RecentFragment owner) {
        super();
        this.owner = owner;
    }
}
