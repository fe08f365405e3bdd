/*
 * Answers contact queries through the content resolver: find and getPhones each build a selection
 * and end in query, which checks READ_CONTACTS and maps each cursor row to a ContactItem. find
 * searches two tables: it first looks up phone rows whose number matches, then asks the contacts
 * table for rows whose name matches or whose id belongs to one of those phone rows.
 */
package app.contacts;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.list.bundle.ContactItem;
import app.search.Search;

/**
 * Reads the phone's contacts. Without the contacts permission every list is empty.
 */
public final class Contacts implements Search.Source<ContactItem> {
    public final Context context;

    public Contacts(Context context) {
        this.context = context;
    }

    /**
     * Contacts with a phone number whose name or one of whose numbers contains filter, ordered by
     * name.
     */
    @Override
    public ArrayList<ContactItem> find(String filter) {
        String selection = ContactsContract.Contacts.HAS_PHONE_NUMBER + " = 1";
        String[] args = null;
        if (filter != null && !filter.isEmpty()) {
            // The first entry is the LIKE pattern, used for the number lookup and the name test;
            // the rest are contact ids. Example: filter "55" matching numbers of contacts 3 and 7
            // gives ["%55%", "3", "7"] and "_ID IN (?,?)".
            ArrayList<String> params = new ArrayList<>(List.of("%" + filter + "%"));
            // phone.id is a contact id here, because phones projects CONTACT_ID first; a contact
            // with two matching numbers adds its id twice, which IN tolerates.
            for (ContactItem phone : phones(ContactsContract.CommonDataKinds.Phone.NUMBER + " LIKE ?", params.get(0))) {
                params.add(String.valueOf(phone.id));
            }
            selection += " AND (" + ContactsContract.Contacts.DISPLAY_NAME + " LIKE ? OR " + ContactsContract.Contacts._ID
                    + " IN (" + String.join(",", Collections.nCopies(params.size() - 1, "?")) + "))";
            args = params.toArray(new String[0]);
        }
        return query(ContactsContract.Contacts.CONTENT_URI, new String[]{ContactsContract.Contacts._ID,
                ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.STARRED}, selection, args, false);
    }

    /**
     * The phone numbers of one contact, each as an item with the contact's id and name.
     */
    public ArrayList<ContactItem> getPhones(long contactId) {
        return phones(ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", String.valueOf(contactId));
    }

    /**
     * Projection order matters: query reads column 0 as the id, 1 as the name and sort key, 2 as
     * the starred flag and 3 as the number.
     */
    private ArrayList<ContactItem> phones(String selection, String arg) {
        return query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.STARRED, ContactsContract.CommonDataKinds.Phone.NUMBER},
                selection, new String[]{arg}, true);
    }

    private ArrayList<ContactItem> query(android.net.Uri uri, String[] projection, String selection, String[] args, boolean withNumber) {
        ArrayList<ContactItem> items = new ArrayList<>();
        // Checked before every query, so a denied permission yields an empty list without touching
        // the provider.
        if (context.checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return items;
        }
        // projection[1] is the display-name column for both callers, so rows come in name order; a
        // null cursor gives an empty list, and the cursor is closed either way.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, args, projection[1] + " ASC")) {
            while (cursor != null && cursor.moveToNext()) {
                // withNumber is false for the contacts table, whose projection has no fourth
                // column, so number stays null there.
                items.add(new ContactItem(cursor.getLong(0), cursor.getString(1), withNumber ? cursor.getString(3) : null,
                        cursor.getInt(2) == 1));
            }
        }
        return items;
    }
}
