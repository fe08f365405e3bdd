package app.ui.main.listeners;

import android.view.View;

import com.prisazo.truename.caller.ui.main.FirstActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PanelOpenClickListener implements View.OnClickListener {
    public final FirstActivity activity;

    public PanelOpenClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    /**
     * Passes code 4 to askPermission on the activity, the same value the other panel listeners
     * pass.
     */
    @Override
    public void onClick(View view) {
        FirstActivity firstActivity = this.activity;
        Intrinsics.checkNotNullParameter(firstActivity, "this$0");
        firstActivity.askPermission(firstActivity, 4);
    }
}
