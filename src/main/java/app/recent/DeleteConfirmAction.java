/*
 * Callback holding a presenter and a RecentEntry that, when invoked, deletes that entry's recentId
 * from the app call log reached through the presenter's binding; RecentDeleteListener hands it to
 * showConfirm.
 */
package app.recent;

import app.list.bundle.RecentEntry;

import com.prisazo.truename.caller.ui.recent.RecentPresenter;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Deletes the recent entry once the user confirms.
 */
public final class DeleteConfirmAction extends Lambda implements Function0 {
    public final RecentPresenter presenter;
    public final RecentEntry entry;

    @Override
    public Object invoke() {
        this.presenter.getBinding().getAppCallLog().delete(this.entry.recentId);
        return Unit.INSTANCE;
    }

    public DeleteConfirmAction(final RecentPresenter presenter, final RecentEntry entry) {
        super(0);
        this.presenter = presenter;
        this.entry = entry;
    }
}
