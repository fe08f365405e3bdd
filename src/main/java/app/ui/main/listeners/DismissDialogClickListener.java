package app.ui.main.listeners;

import android.content.DialogInterface;
import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public final g.b.c.e dialog;

    public DismissDialogClickListener(g.b.c.e alertDialog) {
        this.dialog = alertDialog;
    }

    /**
     * Dismisses the dialog given at construction, which need not be the one whose button was
     * clicked.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        g.b.c.e alertDialog = this.dialog;
        Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
        alertDialog.dismiss();
    }
}
