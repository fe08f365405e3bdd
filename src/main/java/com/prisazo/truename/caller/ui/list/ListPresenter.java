package com.prisazo.truename.caller.ui.list;

import java.util.ArrayList;

import app.core.base.common.adapter.ItemModel;
import app.list.bundle.ListBundle;
import app.ui.list.ItemListView;

import com.prisazo.truename.caller.ui.base.BasePresenter;

/**
 * Presenter of a list screen: loads the items, groups them under headers and hands them to the
 * list's adapter; a chosen item goes to showContact.
 */
public abstract class ListPresenter<ItemType, V extends ItemListView<ItemType>> extends BasePresenter<V> {

    public ListPresenter(V view) {
        super(view);
    }

    public abstract void loadContacts();

    public abstract void showContact(ItemType item);

    public abstract void filterContacts(String filter);

    public abstract ListBundle<ItemType> groupContacts(ArrayList<ItemType> data);

    /**
     * The list's adapter; each call returns the same one.
     */
    public abstract ItemModel<ItemType> createAdapter();

    public abstract Integer getIconResId();

    public abstract Integer getEmptyMessageResId();

    /**
     * Shows loaded items grouped, with their count, or the empty state when there are none.
     */
    public void onLoaded(ArrayList<ItemType> items) {
        createAdapter().setData(groupContacts(items));
        view.showCount(items.size());
        view.setEmptyState(items.isEmpty());
    }
}
