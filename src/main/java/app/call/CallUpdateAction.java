/*
 * Lets CallManager hand forEachListener a single Function1 for both notification kinds, choosing
 * the listener method by the type code given at construction.
 */
package app.call;

import app.call.notify.PhoneCall;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * One listener action for forEachListener. Type 0 calls onCallAdded and type 1 calls
 * onPrimaryCallUpdated with the stored call.
 */
public final class CallUpdateAction extends Lambda implements Function1 {
    /**
     * 0 or 1. It is read on each invoke, so one action can be reused across every listener.
     */
    public final int type;
    /**
     * Held as Object and cast to PhoneCall only when invoked.
     */
    public final Object call;

    @Override
    public final Object invoke(Object listener) {
        switch (this.type) {
            case 0: {
                CallService.CallListener callListener = (CallService.CallListener) listener;
                Intrinsics.checkNotNullParameter(callListener, "l");
                callListener.onCallAdded((PhoneCall) this.call);
                return Unit.INSTANCE;
            }
            case 1: {
                CallService.CallListener callListener = (CallService.CallListener) listener;
                Intrinsics.checkNotNullParameter(callListener, "l");
                callListener.onPrimaryCallUpdated((PhoneCall) this.call);
                return Unit.INSTANCE;
            }
            default:
                // Throwing null raises a NullPointerException, so any other type code fails on the
                // first listener it reaches.
                throw null;
        }
    }

    public CallUpdateAction(int type, Object call) {
        // Arity 1: the function takes one argument, the listener.
        super(1);
        this.type = type;
        this.call = call;
    }
}
