/*
 * Grants the dial permissions and makes the app the default dialer, then opens FirstActivity with
 * a tel: ACTION_DIAL intent. It checks that the dialpad shows the decoded number, and that typed
 * digits plus the call button place an outgoing call through TelecomManager. A second test sends a
 * non-tel intent to the running screen and expects an error toast and no dialpad fragment.
 */
package com.prisazo.truename;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.telecom.TelecomManager;

import app.ui.binding.DialpadBinding;

import com.prisazo.truename.caller.ui.main.FirstActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** A tel: dial intent opens the dialpad with its number; the dialpad places a call. */
public class DialTest extends AppTestBase {
    @Test
    public void telIntentOpensDialpadThatPlacesCall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE);
        TelecomManager telecom = app.getSystemService(TelecomManager.class);
        shadowOf(telecom).setDefaultDialerPackage(app.getPackageName());

        // %2B is the URL-encoded plus sign, so the field must show +15551234.
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class,
                new Intent(Intent.ACTION_DIAL, Uri.parse("tel:%2B15551234"))).setup().get();
        settle();
        DialpadBinding dialpad = activity.dialpadFragment.getBinding();
        assertEquals("+15551234", dialpad.numberInput.getText().toString());

        // iconButton2 is clicked until the number field is empty, so the digits typed next start
        // from a blank field.
        while (dialpad.numberInput.length() > 0) {
            dialpad.iconButton2.performClick();
        }
        dialpad.dialpadKey5.performClick();
        dialpad.dialpadKey5.performClick();
        dialpad.dialpadKey5.performClick();
        // iconButton1 places the call, and idling the main looper runs the posted work before the
        // telecom shadow's recorded calls are read.
        dialpad.iconButton1.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Three presses of key 5 give the address tel:555.
        assertEquals(Uri.parse("tel:555"), shadowOf(telecom).getAllOutgoingCalls().get(0).address);
    }

    @Test
    public void newIntentWithoutTelNumberShowsErrorAndNoDialpad() throws Exception {
        ActivityController<FirstActivity> controller = Robolectric.buildActivity(FirstActivity.class).setup();
        // An http VIEW intent delivered to the running screen through newIntent carries no phone
        // number.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http://example.test/")));
        settle();
        assertEquals("No phone number detected", ShadowToast.getTextOfLatestToast());
        // dialpadFragment staying null shows that no dialpad was opened for the bad intent.
        assertNull(controller.get().dialpadFragment);
    }
}
