/*
 * Serves call-log and contacts queries from one static in-memory SQLite database, registered under
 * both the call_log and com.android.contacts authorities. Tests seed rows straight into db or
 * through addContact, and the app reads them through its content resolver; insert and update
 * through the resolver store nothing. install() runs before the activity under test is built.
 */
package com.prisazo.truename;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.role.RoleManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowRoleManager;

/**
 * The phone's call log and contacts providers, played in tests: an in-memory SQLite table per
 * last path segment (calls, contacts, phones) under the system authorities; a delete notifies
 * the uri's observers, as the phone's providers do.
 */
public class PhoneProvider extends ContentProvider {
    /**
     * create(null) opens a database with no file behind it; because it is static, its rows last as
     * long as the class stays loaded and are shared by every test.
     */
    static final SQLiteDatabase db = SQLiteDatabase.create(null);

    static {
        db.execSQL("CREATE TABLE calls (_id INTEGER PRIMARY KEY, number TEXT, name TEXT, type INTEGER, date INTEGER, duration INTEGER)");
        db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY, display_name TEXT, starred INTEGER, has_phone_number INTEGER DEFAULT 1)");
        // phones repeats display_name and starred next to contact_id and the number in data1, so
        // one query returns a number with its contact's name.
        db.execSQL("CREATE TABLE phones (contact_id INTEGER, display_name TEXT, starred INTEGER, data1 TEXT)");
    }

    /** Registers the providers; the app is the default dialer with the permissions its pages need. */
    static void install() {
        Robolectric.setupContentProvider(PhoneProvider.class, "call_log");
        Robolectric.setupContentProvider(PhoneProvider.class, "com.android.contacts");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALL_LOG,
                Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE);
        ((ShadowRoleManager) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(RoleManager.class)))
                .addHeldRole(RoleManager.ROLE_DIALER);
    }

    /** Adds a contact with one number. */
    static void addContact(long id, String name, int starred, String number) {
        ContentValues row = new ContentValues();
        row.put("_id", id);
        row.put("display_name", name);
        row.put("starred", starred);
        db.insert("contacts", null, row);
        // The row is reused: for addContact(7, "Ann Lee", 0, "+15551234"), dropping _id and adding
        // contact_id 7 and data1 "+15551234" gives the phones row.
        row.remove("_id");
        row.put("contact_id", id);
        row.put("data1", number);
        db.insert("phones", null, row);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        return db.query(uri.getLastPathSegment(), projection, selection, args, null, null, order);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        int deleted = db.delete(uri.getLastPathSegment(), selection, args);
        // Observers are notified after every delete, even when no row matched.
        getContext().getContentResolver().notifyChange(uri, null);
        return deleted;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
