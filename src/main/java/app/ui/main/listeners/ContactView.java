/*
 * Contract for a screen that shows errors, messages and the dialpad, and handles dial intents.
 */
package app.ui.main.listeners;

import app.ui.base.BaseView;

public interface ContactView extends BaseView {

    void showError(String message);

    void showMessage(String message);

    void showDialpad();

    void handleDialIntent();

    void onDataLoaded();
}
