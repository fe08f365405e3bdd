package app.update;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.prisazo.truename.R;

/**
 * Asks the user to make this app the default dialer. "Set default" hands the request to the
 * listener, which the caller sets after show(); "Not now" only closes the dialog.
 */
public class DefaultDialerDialog extends Dialog {

    public interface DialerRequestListener {
        void requestDefaultDialer();
    }

    /** Which screen asked (1 for all current callers). */
    public final int requestType;
    public DialerRequestListener listener;

    public DefaultDialerDialog(Context context, int requestType) {
        super(context);
        this.requestType = requestType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_default_dialer);
        findViewById(R.id.btn_set_default).setOnClickListener(v -> {
            dismiss();
            listener.requestDefaultDialer();
        });
        findViewById(R.id.btn_not_now).setOnClickListener(v -> dismiss());
    }
}
