/*
 * Turns keypad key presses into DTMF tones on the current call of the CallPresenter passed in,
 * through the binding's accounts. CallActivity.showKeypad installs it as the dialpad's key
 * listener.
 */
package com.prisazo.truename.caller.ui.call;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

public final class CallKeypadListener extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object keyCode, Object event) {
        KeyEvent keyEvent = (KeyEvent) event;
        CallPresenter presenter = (CallPresenter) this.receiver;
        String callId = presenter.callId;
        // With no current call id the key is ignored; the keyCode argument is never used, and the
        // digit comes from the KeyEvent.
        if (callId != null) {
            presenter.getBinding().getAccounts().playDtmfTone(callId, keyEvent.getNumber());
        }
        return Unit.INSTANCE;
    }

    public CallKeypadListener(Object presenter) {
        super(2, presenter, CallPresenter.class, "onKeypadKey", "onKeypadKey(ILandroid/view/KeyEvent;)V", 0);
    }
}
