package app.core.base.common.adapter;

import app.di.component.AppComponent;
import app.list.bundle.ContactItem;

import com.prisazo.truename.R;

/**
 * Rows of contacts or of a contact's phones: the name, then the number (or, for a favourite
 * without one, the favourite mark).
 */
public final class ContactsAdapter extends ItemModel<ContactItem> {
    public final AppComponent component;

    public ContactsAdapter(AppComponent component) {
        this.component = component;
    }

    @Override
    public String getTitle(ContactItem item) {
        return item.name;
    }

    @Override
    public String getCaption(ContactItem item) {
        if (item.number != null) {
            return item.number;
        }
        return item.isFavorite ? component.getSettings().getString(R.string.favorite) : null;
    }
}
