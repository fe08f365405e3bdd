/*
 * Seeds three calls through PhoneProvider, opens FirstActivity, and walks one call's sheet through
 * its number display, a contact search and a confirmed delete. The sheet stays open during the
 * contact search, so after that result dialog is dismissed, delete is clicked on the same sheet.
 */
package com.prisazo.truename;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.database.DatabaseUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prisazo.truename.caller.ui.main.FirstActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The recents page lists the call log; a tapped call opens its sheet, which shows the
 * number, searches the contacts for it, and deletes it after confirm, and the list follows.
 */
public class RecentsTest extends AppTestBase {
    @Test
    public void sheetShowsNumberAndDeletesAfterConfirm() throws Exception {
        PhoneProvider.install();
        for (int i = 0; i < 3; i++) {
            // i = 0, 1, 2 gives numbers "+15551234", "+15551235", "+15551236" with dates 0, -1,
            // -2, so the first call is also the latest.
            PhoneProvider.db.execSQL("INSERT INTO calls (number, type, date) VALUES (?, 3, ?)", new Object[]{"+1555123" + (4 + i), -i});
        }

        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        settle();
        ViewGroup list = activity.findViewById(R.id.list_recycler_view);
        assertEquals(3, list.getChildCount());
        list.getChildAt(0).findViewById(R.id.list_item_row).performClick();
        settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("+15551234", ((TextView) sheet.findViewById(R.id.recent_text_name)).getText().toString());

        // Show history searches the contacts for the number.
        PhoneProvider.addContact(7, "Ann Lee", 0, "+15551234");
        sheet.findViewById(R.id.recent_button_show_history).performClick();
        settle();
        ViewGroup found = ShadowDialog.getLatestDialog().findViewById(R.id.list_recycler_view);
        assertEquals("Ann Lee", ((TextView) found.getChildAt(0).findViewById(R.id.list_item_title)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        sheet.findViewById(R.id.recent_button_delete).performClick();
        settle();
        // Still three calls after the first click: nothing is deleted until the confirm dialog's
        // positive button is pressed.
        assertEquals(3, callCount());
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(2, callCount());
        // The open list shrinks to two rows without the activity being rebuilt.
        assertEquals(2, list.getChildCount());
    }

    private static long callCount() {
        return DatabaseUtils.queryNumEntries(PhoneProvider.db, "calls");
    }
}
