package app.data;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.CallLog;

import java.util.ArrayList;

import app.list.bundle.RecentCallItem;
import app.list.bundle.RecentEntry;
import app.search.Search;

/**
 * The phone's call log: the recents list, one entry, and deleting an entry. Without the call log
 * permission the list is empty and no entry is found.
 */
public final class AppCallLog implements Search.Source<RecentCallItem> {
    public final Context context;

    public AppCallLog(Context context) {
        this.context = context;
    }

    /**
     * Calls whose number or cached name contains filter, newest first. The name shown is the
     * cached contact name, else the number.
     */
    @Override
    public ArrayList<RecentCallItem> find(String filter) {
        ArrayList<RecentCallItem> items = new ArrayList<>();
        if (!canRead()) {
            return items;
        }
        String selection = null;
        String[] args = null;
        if (filter != null && !filter.isEmpty()) {
            selection = CallLog.Calls.NUMBER + " LIKE ? OR " + CallLog.Calls.CACHED_NAME + " LIKE ?";
            args = new String[]{"%" + filter + "%", "%" + filter + "%"};
        }
        try (Cursor cursor = context.getContentResolver().query(CallLog.Calls.CONTENT_URI, new String[]{CallLog.Calls._ID,
                CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME}, selection, args, CallLog.Calls.DATE + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String number = cursor.getString(1);
                String name = cursor.getString(2);
                items.add(new RecentCallItem(cursor.getLong(0), number, name == null || name.isEmpty() ? number : name, null));
            }
        }
        return items;
    }

    /**
     * The entry with this id, or null when the call log has none.
     */
    public RecentEntry getEntry(long recentId) {
        if (!canRead()) {
            return null;
        }
        try (Cursor cursor = context.getContentResolver().query(CallLog.Calls.CONTENT_URI, new String[]{CallLog.Calls._ID,
                        CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME, CallLog.Calls.TYPE, CallLog.Calls.DATE, CallLog.Calls.DURATION},
                CallLog.Calls._ID + " = ?", new String[]{String.valueOf(recentId)}, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            return new RecentEntry(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3),
                    cursor.getLong(4), cursor.getLong(5));
        }
    }

    public void delete(long recentId) {
        context.getContentResolver().delete(CallLog.Calls.CONTENT_URI, CallLog.Calls._ID + " = ?",
                new String[]{String.valueOf(recentId)});
    }

    private boolean canRead() {
        return context.checkSelfPermission(Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED;
    }
}
