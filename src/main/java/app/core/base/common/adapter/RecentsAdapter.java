package app.core.base.common.adapter;

import app.list.bundle.RecentCallItem;

/**
 * Rows of the recents list: the name shown for the call, then its number when the name is a
 * contact's.
 */
public final class RecentsAdapter extends ItemModel<RecentCallItem> {

    @Override
    public String getTitle(RecentCallItem item) {
        return item.name;
    }

    @Override
    public String getCaption(RecentCallItem item) {
        return item.name == null || item.name.equals(item.number) ? null : item.number;
    }
}
