/*
 * Runs off the main thread to fill the search box's suggestion list from the phone's contacts.
 * When READ_CONTACTS is granted, it reads every phone-number row and appends one "name  number"
 * string per row to searchFragment.contactNames. It then posts back to the UI thread to attach an
 * ArrayAdapter over that list to searchBox. Any exception is printed, and the list keeps whatever
 * was added before the failure.
 */
package app.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.widget.ArrayAdapter;

import androidx.core.content.ContextCompat;

import com.prisazo.truename.R;

public class ContactsLoader implements Runnable {
    public final Context context;
    public final SearchFragment searchFragment;

    public ContactsLoader(SearchFragment searchFragment, Context context) {
        this.searchFragment = searchFragment;
        this.context = context;
    }

    @SuppressLint("Range")
    @Override
    public void run() {

        /// Read contact
        try {
            // Without the permission nothing is read, and the search box gets no adapter.
            int x = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS);
            if (x == PackageManager.PERMISSION_GRANTED)
            {
                Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                                                                                null, null, null, null);
                // An empty result skips the adapter entirely, so no suggestions appear.
                if (cursor.getCount() > 0) {
                    while (cursor.moveToNext()) {
                        // contactNames must exist before run() starts; SearchFragment creates it
                        // just before starting this task. Each entry is the display name, two
                        // spaces, then the number with spaces removed. For example, "Ann" and "+1
                        // 555 0100" give "Ann  +15550100".
                        searchFragment.contactNames.add(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)) + "  " +
                                cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).replace(" ", ""));

                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.search_layout, searchFragment.contactNames);

                    // Views may only be changed on the UI thread, so the adapter is set through
                    // runOnUiThread.
                    searchFragment.requireActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            searchFragment.searchBox.setAdapter(adapter);

                        }
                    });

                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
