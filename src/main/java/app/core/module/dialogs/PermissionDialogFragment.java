package app.core.module.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.dialog.OnActionListener;

import com.prisazo.truename.R;

/**
 * Asks the user to allow a permission that only a settings screen grants (action names it);
 * Allow hands on to callback.
 */
public class PermissionDialogFragment extends DialogFragment {
    public OnActionListener callback;
    public String action;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.permission_dialog_title)
                .setMessage(R.string.permission_dialog_message)
                .setPositiveButton(R.string.permission_dialog_allow, (dialog, which) -> {
                    if (callback != null) {
                        callback.onAction();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
