/*
 * Click handler wired to iconButton5 that places a call to the current recent entry's number
 * through the dialer in the presenter's binding.
 */
package app.recent;

import android.view.View;

import app.list.bundle.RecentEntry;

import com.prisazo.truename.caller.ui.recent.RecentPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class RecentShowListener implements android.view.View.OnClickListener {
    public final RecentFragment owner;

    @Override
    public void onClick (final View v) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        RecentPresenter<RecentFragment> presenter = owner.recentPresenter;
        // Throws UninitializedPropertyAccessException if the presenter field is still null.
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_presenter");
            throw null;
        }
        RecentEntry entry = presenter.getRecent();
        // Does nothing when getRecent returns null.
        if (entry != null) {
            presenter.getBinding().getDialer().call(entry.number);
        }

    }

    public RecentShowListener(final RecentFragment owner) {
        super();
        this.owner = owner;
    }
}
