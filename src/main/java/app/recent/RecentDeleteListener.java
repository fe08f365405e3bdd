package app.recent;

import android.view.View;

import app.list.bundle.RecentEntry;

import com.prisazo.truename.R;
import com.prisazo.truename.caller.ui.recent.RecentPresenter;

import k.p.c.k_2;

/**
 * Deletes the current recent entry, but only after the user confirms a warning.
 */
public final class RecentDeleteListener implements android.view.View.OnClickListener {
    public final RecentFragment owner;

    @Override
    public void onClick(final View it) {
        k_2.e(owner, "this$0");
        RecentPresenter<RecentFragment> presenter = owner.recentPresenter;
        if (presenter == null) {
            k_2.l("_presenter");
            throw null;
        }
        RecentEntry entry = presenter.getRecent();
        if (entry != null) {
            // The entry is captured now, so confirming deletes this entry even if the presenter's
            // current one changes meanwhile.
            presenter.getBinding().getNotifications().showConfirm(R.string.warning_delete_recent, new DeleteConfirmAction(presenter, entry));
        }

    }

    public RecentDeleteListener(final RecentFragment owner) {
        super();
        this.owner = owner;
    }
}
