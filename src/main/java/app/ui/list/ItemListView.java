/*
 * Contract a list screen implements so callers can add items, attach an ItemModel adapter, show a
 * count, toggle empty, enabled and refreshing states, select, clear or refresh.
 */
package app.ui.list;

import app.core.base.common.adapter.ItemModel;
import app.ui.base.BaseView;

public interface ItemListView<ItemType> extends BaseView {

    void showCount (Integer count);
    void addItem (ItemType item);
    void setAdapter(ItemModel<ItemType> adapter);
    void setEmptyState(boolean empty);
    boolean isEmpty();
    void setSelection(Integer itemPosition);
    void setEnabled(boolean enable);
    void setRefreshing(boolean refreshing);
    void clear();

    void refresh();
}
