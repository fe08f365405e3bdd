/*
 * Dialog button listener that opens the stored url with an ACTION_VIEW intent started from the
 * host activity.
 */
package app.ui.main.listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.prisazo.truename.caller.ui.main.FirstActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OpenUrlClickListener implements DialogInterface.OnClickListener {
    public final FirstActivity activity;
    public final String url;

    public OpenUrlClickListener(FirstActivity activity, String str) {
        this.activity = activity;
        this.url = str;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        Activity hostActivity = this.activity;
        String str = this.url;
        Intrinsics.checkNotNullParameter(hostActivity, "this$0");
        // The url must have at least two characters. With one, substring(1, 0) throws, and with
        // two, an empty Uri is parsed.
        Intrinsics.checkNotNull(str);
        // The stored url is wrapped in one extra character on each side
        hostActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(str.substring(1, str.length() - 1))).addFlags(268959744));
    }
}
