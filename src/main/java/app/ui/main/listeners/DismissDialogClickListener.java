/*
 * Dialog button listener that dismisses the AlertDialog it was built with, which may differ from
 * the DialogInterface passed to onClick; the button index is ignored.
 */
package app.ui.main.listeners;

import android.content.DialogInterface;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AlertDialog;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogClickListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        AlertDialog alertDialog = this.dialog;
        Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
        alertDialog.dismiss();
    }
}
