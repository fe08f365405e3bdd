/*
 * Click handler wired to iconButton7 that asks for confirmation before deleting the current recent
 * entry: it shows the warning_delete_recent prompt and supplies a DeleteConfirmAction bound to the
 * same presenter and entry.
 */
package app.recent;

import android.view.View;

import app.list.bundle.RecentEntry;

import com.prisazo.truename.R;
import com.prisazo.truename.caller.ui.recent.RecentPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class RecentDeleteListener implements android.view.View.OnClickListener {
    public final RecentFragment owner;

    @Override
    public void onClick(final View it) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        RecentPresenter<RecentFragment> presenter = owner.recentPresenter;
        // Throws UninitializedPropertyAccessException if clicked before the presenter is assigned.
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_presenter");
            throw null;
        }
        RecentEntry entry = presenter.getRecent();
        // Without a current entry no prompt is shown.
        if (entry != null) {
            presenter.getBinding().getNotifications().showConfirm(R.string.warning_delete_recent, new DeleteConfirmAction(presenter, entry));
        }

    }

    public RecentDeleteListener(final RecentFragment owner) {
        super();
        this.owner = owner;
    }
}
