/*
 * Lists the operations CallPresenter uses to update the in-call screen: layout modes (incoming,
 * single call, several calls, dialpad), caller name, number and photo, status and banner text, the
 * call timer, the enabled and active states of the call controls, and two states the presenter
 * reads back.
 */
package app.core.shared.caller.ui.call;

import android.net.Uri;

import app.ui.base.BaseView;

/**
 * The in-call screen as CallPresenter drives it.
 */
public interface CallView extends BaseView {

    void initViews();

    void showIncomingCall();

    void showSingleCall();

    void showMultiCall();

    void showDialpad();

    void showKeypad();

    void setName(String name);

    void setNumber(String number);

    void setPhoto(Uri uri);

    void setStatus(String status);

    void setStatusTextColor(int color);

    void showBanner(String text);

    void hideBanner();

    /**
     * Elapsed time in milliseconds; null hides the timer.
     */
    void setCallTime(Long time);

    void setHoldEnabled(boolean enabled);

    void setHoldActivated(boolean activated);

    void setMuteEnabled(boolean enabled);

    void setMuteActivated(boolean activated);

    void setSpeakerActivated(boolean activated);

    void setBluetoothActivated(boolean activated);

    void setSwapEnabled(boolean enabled);

    boolean isVideoActivated();

    boolean isPauseActivated();

    void showError(String message);

    void finish();
}
