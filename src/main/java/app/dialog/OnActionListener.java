package app.dialog;

/**
 * Called when the user accepts a dialog's action.
 */
public interface OnActionListener {

    void onAction();
}
