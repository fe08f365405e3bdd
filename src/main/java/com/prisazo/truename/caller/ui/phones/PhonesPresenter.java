/*
 * Lists the phone numbers of one contact, whose id comes from the view, and places a call when one
 * is chosen. The full list is kept in phones, so each filter starts from the last load and not
 * from an earlier filtered result.
 */
package com.prisazo.truename.caller.ui.phones;

import java.util.ArrayList;

import app.core.base.common.adapter.ContactsAdapter;
import app.core.base.common.adapter.ItemModel;
import app.list.bundle.ContactItem;
import app.list.bundle.ListBundle;
import app.phones.ContactIdSource;

import com.prisazo.truename.R;
import com.prisazo.truename.caller.ui.list.ListPresenter;

/**
 * Lists the phone numbers of the view's contact; choosing one calls it.
 */
public class PhonesPresenter<V extends ContactIdSource> extends ListPresenter<ContactItem, V> {
    private ContactsAdapter adapter;
    private ArrayList<ContactItem> phones = new ArrayList<>();

    public PhonesPresenter(V view) {
        super(view);
    }

    @Override
    public void loadContacts() {
        phones = getBinding().getContacts().getPhones(view.getContactId());
        onLoaded(phones);
    }

    @Override
    public void showContact(ContactItem item) {
        // The view is told of the chosen number before the dialer calls it.
        view.addItem(item);
        getBinding().getDialer().call(item.number);
    }

    /**
     * Keeps the numbers containing filter.
     */
    @Override
    public void filterContacts(String filter) {
        ArrayList<ContactItem> matching = new ArrayList<>();
        for (ContactItem phone : phones) {
            // Plain substring match on the stored number text, so "55" matches "+1 555 0100"; a
            // null number never matches and an empty filter keeps every non-null number.
            if (phone.number != null && phone.number.contains(filter)) {
                matching.add(phone);
            }
        }
        onLoaded(matching);
    }

    @Override
    public ListBundle<ContactItem> groupContacts(ArrayList<ContactItem> data) {
        // No section headers: the phones stay in one ungrouped list.
        return new ListBundle<>(data, new String[0], new Integer[0]);
    }

    @Override
    public ItemModel<ContactItem> createAdapter() {
        // Created once and reused, because onLoaded fetches the adapter through this method on
        // every load.
        if (adapter == null) {
            adapter = new ContactsAdapter(getBinding());
        }
        return adapter;
    }

    @Override
    public Integer getIconResId() {
        return R.drawable.ic_call_white_24dp;
    }

    @Override
    public Integer getEmptyMessageResId() {
        return R.string.error_no_results_phones;
    }
}
