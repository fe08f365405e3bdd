/*
 * Shows the contacts list through a ContactsPresenter, and opens a tapped contact's phone numbers
 * in a bottom sheet.
 */
package app.contacts;

import android.os.Bundle;

import app.list.bundle.ContactItem;
import app.phones.PhonesFragment;
import app.ui.base.BaseBottomSheet;
import app.ui.list.ListFragment;

import com.prisazo.truename.caller.ui.contacts.ContactsPresenter;
import com.prisazo.truename.caller.ui.list.ListPresenter;

/**
 * The contacts page: the phone's contacts under letter headers, favourites first; choosing one
 * opens its phone numbers in a sheet.
 */
public class ContactsFragment extends ListFragment<ContactItem> {
    public ContactsPresenter<ContactsFragment> presenter;

    @Override
    public ListPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onCreatePresenter() {
        // Assigned before the base step runs, so anything that step does through getPresenter
        // finds the presenter already set.
        presenter = new ContactsPresenter<>(this);
        super.onCreatePresenter();
    }

    @Override
    public void checkItem(Object item) {
        PhonesFragment phonesFragment = new PhonesFragment();
        Bundle bundle = new Bundle();
        // The id goes under "contact_id", the same key ContactDetailFragment passes on to
        // PhonesFragment; the cast expects only ContactItem rows.
        bundle.putLong("contact_id", ((ContactItem) item).id);
        phonesFragment.setArguments(bundle);
        new BaseBottomSheet<>(phonesFragment).show(requireActivity().getSupportFragmentManager(), "phones_fragment");
    }
}
