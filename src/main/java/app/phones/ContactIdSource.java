/*
 * List view of ContactItem rows that also supplies a contact id.
 */
package app.phones;

import app.list.bundle.ContactItem;
import app.ui.list.ItemListView;

public interface ContactIdSource extends ItemListView<ContactItem> {
    Long getContactId ();
}
