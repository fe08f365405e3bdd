package app.dialer;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telecom.TelecomManager;

/**
 * Acts on a phone number: calls it, texts it, or offers to save it as a contact.
 */
public final class Dialer {
    public final Context context;

    public Dialer(Context context) {
        this.context = context;
    }

    /**
     * Places the call through the telecom manager when the app may call, else asks the system
     * with ACTION_CALL.
     */
    public void call(String number) {
        Uri uri = Uri.fromParts("tel", number, null);
        if (context.checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            context.getSystemService(TelecomManager.class).placeCall(uri, null);
        } else {
            context.startActivity(new Intent(Intent.ACTION_CALL, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public void sendSms(String number) {
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.fromParts("smsto", number, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void addContact(String number) {
        context.startActivity(new Intent(ContactsContract.Intents.Insert.ACTION)
                .setType(ContactsContract.RawContacts.CONTENT_TYPE)
                .putExtra(ContactsContract.Intents.Insert.PHONE, number)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
