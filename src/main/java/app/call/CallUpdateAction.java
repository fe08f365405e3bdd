package app.call;

import app.call.notify.PhoneCall;

import k.p.c.k_2;
import k.p.c.l_2;

/**
 * One listener action for forEachListener. Type 0 calls onCallAdded and type 1 calls
 * onPrimaryCallUpdated with the stored call.
 */
public final class CallUpdateAction extends l_2 implements k.p.b.l_2 {
    public final int type;
    /**
     * Stored as Object and cast to PhoneCall on invoke, so any other type fails with
     * ClassCastException.
     */
    public final Object call;

    @Override
    public final Object invoke(Object listener) {
        switch (this.type) {
            case 0: {
                CallService.CallListener callListener = (CallService.CallListener) listener;
                k_2.e(callListener, "l");
                callListener.onCallAdded((PhoneCall) this.call);
                return k.k_2.a;
            }
            case 1: {
                CallService.CallListener callListener = (CallService.CallListener) listener;
                k_2.e(callListener, "l");
                callListener.onPrimaryCallUpdated((PhoneCall) this.call);
                return k.k_2.a;
            }
            default:
                // Any other type throws a NullPointerException.
                throw null;
        }
    }

    public CallUpdateAction(int type, Object call) {
        super(1);
        this.type = type;
        this.call = call;
    }
}
