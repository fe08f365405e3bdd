/*
 * Callback that takes a looked-up RecentCallItem and, when it carries a contact id, asks the
 * presenter's RecentView to show that contact. RecentHistoryListener passes it to the number
 * lookup.
 */
package app.recent;

import app.list.bundle.RecentCallItem;

import com.prisazo.truename.caller.ui.recent.RecentPresenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Opens the contact found for a recent number, if there is one.
 */
public final class CallerNumberAction extends Lambda implements Function1 {
    public final RecentPresenter presenter;

    @Override
    public Object invoke(Object item) {
        // Untyped entry point: the cast means any argument other than a RecentCallItem throws
        // ClassCastException, and the result is always Unit.
        this.invoke((RecentCallItem) item);
        return Unit.INSTANCE;
    }

    public final void invoke(RecentCallItem item) {
        Intrinsics.checkNotNullParameter(item, "it");
        Long contactId = item.contactId;
        if (contactId != null) {
            RecentView v = (RecentView) presenter.view;
            v.showContact(contactId.longValue());
        }

    }

    public CallerNumberAction(RecentPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}
