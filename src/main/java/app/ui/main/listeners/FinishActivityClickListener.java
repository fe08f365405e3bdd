/*
 * Dialog button listener that finishes the host activity, ignoring both the button index and the
 * dialog passed in. It fails fast if it was constructed without an activity.
 */
package app.ui.main.listeners;

import android.content.DialogInterface;

import com.prisazo.truename.caller.ui.main.FirstActivity;

import app.ui.base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FinishActivityClickListener implements DialogInterface.OnClickListener {
    public final FirstActivity activity;

    public FinishActivityClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        BaseActivity baseActivity = this.activity;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        baseActivity.finish();
    }
}
