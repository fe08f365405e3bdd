/*
 * Creates a home-screen shortcut to FirstActivity when the dialog button is pressed, labelled with
 * the text typed into the dialog's name field. On API 26 and above it asks ShortcutManager to pin
 * the shortcut. Below that it sends the install-shortcut broadcast carrying the launch intent,
 * name and icon. A short "Created!" toast follows either path, and any exception is printed
 * instead.
 */
package app.ui.main.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.widget.EditText;
import android.widget.Toast;

import com.prisazo.truename.R;
import com.prisazo.truename.caller.ui.main.FirstActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CreateShortcutClickListener implements DialogInterface.OnClickListener {
    public final FirstActivity activity;
    public final EditText nameInput;

    public CreateShortcutClickListener(FirstActivity activity, EditText editText) {
        this.activity = activity;
        this.nameInput = editText;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        String message;
        FirstActivity firstActivity = this.activity;
        EditText editText = this.nameInput;
        Intrinsics.checkNotNullParameter(firstActivity, "this$0");
        Intrinsics.checkNotNullParameter(editText, "$et_name");
        // Read at click time, so the label reflects whatever the user typed before pressing the
        // button.
        String shortcutName = editText.getText().toString();
        try {
            ShortcutManager shortcutManager = null;
            // ShortcutManager exists from API 25; on older devices the reference stays null.
            if (Build.VERSION.SDK_INT >= 25) {
                shortcutManager = (ShortcutManager) firstActivity.getSystemService(ShortcutManager.class);
            }
            if (Build.VERSION.SDK_INT >= 26) {
                // When the manager is null or pinning is unsupported, nothing is pinned and no
                // toast shows.
                if (shortcutManager != null && shortcutManager.isRequestPinShortcutSupported()) {
                    // The id is the current time in milliseconds, so each click yields a new
                    // shortcut id rather than updating an earlier one; the target intent opens
                    // FirstActivity as a launcher MAIN entry.
                    ShortcutInfo shortcutInfo = new ShortcutInfo.Builder(firstActivity, String.valueOf(System.currentTimeMillis())).setShortLabel(shortcutName).setLongLabel("Open the Contacts").setIcon(Icon.createWithResource(firstActivity, R.mipmap.ic_launcher)).setIntent(new Intent(firstActivity.getApplicationContext(), FirstActivity.class).setAction("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER").putExtra("duplicate", false).addFlags(274726912)).build();
                    Intrinsics.checkNotNullExpressionValue(shortcutInfo, "Builder(this, System.cur\u2026                 .build()");
                    shortcutManager.requestPinShortcut(shortcutInfo, null);
                } else {
                    return;
                }
            } else {
                // On this path the launch intent is nested inside the broadcast as the shortcut's
                // target, with the name and app icon as separate extras.
                Intent intent = new Intent(firstActivity.getApplicationContext(), FirstActivity.class);
                intent.setAction("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.LAUNCHER");
                intent.addFlags(274726912);
                Intent intent2 = new Intent();
                intent2.putExtra("android.intent.extra.shortcut.INTENT", intent);
                intent2.putExtra("android.intent.extra.shortcut.NAME", shortcutName);
                intent2.putExtra("android.intent.extra.shortcut.ICON_RESOURCE", Intent.ShortcutIconResource.fromContext(firstActivity.getApplicationContext(), R.mipmap.ic_launcher));
                intent2.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
                intent2.putExtra("duplicate", false);
                firstActivity.getApplicationContext().sendBroadcast(intent2);
            }
            // Reached only after a pin request or broadcast has been issued; it confirms the
            // request was sent, not that the launcher added the shortcut.
            message = "Created!";
            Toast.makeText(firstActivity, message, 0).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
