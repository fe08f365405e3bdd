/*
 * Sets the default page to contacts, installs a phone provider with three contacts and checks the
 * list FirstActivity builds from them. The ★ group comes first, then one header per initial letter
 * in alphabetical order; typed text narrows the rows, and tapping a row opens a dialog with that
 * contact's number. rows() flattens the recycler's attached children into one string of headers
 * and titles.
 */
package com.prisazo.truename;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.prisazo.truename.caller.ui.main.FirstActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The contacts page: favourites, then letter headers; filter as the user types; a contact's phones. */
public class ContactsTest extends AppTestBase {
    @Test
    public void headersFavouritesFirstFilterAndPhones() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The default-page preference is committed before the activity is created, so
        // FirstActivity opens on the contacts page.
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putString(app.getString(R.string.pref_key_default_page), "contacts").commit();
        PhoneProvider.install();
        // Bob is the only contact added with 1 as the third argument and the only one listed under
        // ★.
        PhoneProvider.addContact(1, "Bob", 1, "+1555001");
        PhoneProvider.addContact(2, "Anna", 0, "+1555002");
        PhoneProvider.addContact(3, "Alex", 0, "+1555003");

        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        settle();
        ViewGroup list = activity.findViewById(R.id.list_recycler_view);
        // Bob appears twice, once under ★ and once under B, and Alex sorts before Anna within A.
        assertEquals("★ Bob | A Alex Anna | B Bob", rows(list));

        ((EditText) activity.findViewById(R.id.list_search_bar)).setText("An");
        // settle() lets the filter apply before the rows are read again.
        settle();
        assertEquals("A Anna", rows(list));

        // After filtering, child 0 is Anna's row, so the dialog must list her number.
        list.getChildAt(0).findViewById(R.id.list_item_row).performClick();
        settle();
        ViewGroup phones = ShadowDialog.getLatestDialog().findViewById(R.id.list_recycler_view);
        assertEquals("+1555002", ((TextView) phones.getChildAt(0).findViewById(R.id.list_item_caption)).getText().toString());
    }

    /** The rows as shown: each header, then the names under it. */
    private static String rows(ViewGroup list) {
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView header = list.getChildAt(i).findViewById(R.id.list_item_header);
            // Only rows with a visible header add a header. Traced for the full list: ★ at row 0,
            // then " | A" before Alex, nothing before Anna and " | B" before the second Bob.
            if (header.getVisibility() == View.VISIBLE) {
                // Row 0 gets no separator, so the string starts with its header.
                shown.append(i == 0 ? "" : " | ").append(header.getText());
            }
            shown.append(' ').append(((TextView) list.getChildAt(i).findViewById(R.id.list_item_title)).getText());
        }
        return shown.toString();
    }
}
