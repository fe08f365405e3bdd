/*
 * Tests whether a PhoneCall.State has the numeric id given at construction, so it can filter
 * states in streams or collections.
 */
package app.call.notify;

import java.util.function.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class CallStatePredicate implements Predicate {

    public final int state;

    public CallStatePredicate(int i) {
        this.state = i;
    }


    @Override
    public final boolean test(Object obj) {
        int i = this.state;
        PhoneCall.State callState = (PhoneCall.State) obj;
        Intrinsics.checkNotNullParameter(callState, "callState");
        // Compares numeric ids rather than enum identity; a null state throws.
        return callState.id == i;
    }

}
