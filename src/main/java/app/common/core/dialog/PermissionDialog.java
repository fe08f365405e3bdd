package app.common.core.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.prisazo.truename.R;
import androidx.fragment.app.DialogFragment;

/**
 * Asks for the auto-start permission during the intro. Allow hands on to allowListener, which
 * opens the settings screen for permissionAction's step; the dialog cannot be cancelled.
 */
public class PermissionDialog extends DialogFragment {

    public interface AllowListener {
        void onAllow();
    }

    public AllowListener allowListener;
    /** The settings action the step after Allow concerns. */
    public String permissionAction;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(false);
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.permission_title)
                .setMessage(R.string.permission_auto_start)
                .setPositiveButton(R.string.allow, (dialog, which) -> allowListener.onAllow())
                .create();
    }
}
