package com.prisazo.truename.caller.ui.call;

import android.view.KeyEvent;

import k.p.b.p_2;
import k.p.c.i_2;

/**
 * Plays a DTMF tone for the key's number only while the presenter has a call id. The keyCode
 * argument is ignored; the digit comes from KeyEvent.getNumber().
 */
public final class CallKeypadListener extends i_2 implements p_2 {
    @Override
    public Object invoke(Object keyCode, Object event) {
        KeyEvent keyEvent = (KeyEvent) event;
        CallPresenter presenter = (CallPresenter) this.b_4;
        String callId = presenter.callId;
        if (callId != null) {
            presenter.getBinding().getAccounts().playDtmfTone(callId, keyEvent.getNumber());
        }
        return k.k_2.a;
    }

    public CallKeypadListener(Object presenter) {
        super(2, presenter, CallPresenter.class, "onKeypadKey", "onKeypadKey(ILandroid/view/KeyEvent;)V", 0);
    }
}
