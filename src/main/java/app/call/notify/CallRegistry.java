/*
 * Keeps PhoneCall objects keyed by call id in a map and answers lookups by id, by state, or for
 * all calls.
 */
package app.call.notify;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CallRegistry {

    /**
     * No method here adds or removes entries, so writes go through this public field, and a put
     * with an existing id replaces that call.
     */
    public HashMap<String, PhoneCall> calls = new HashMap<>();

    public final PhoneCall findCall(String callId) {
        Intrinsics.checkNotNullParameter(callId, "callId");
        // Returns null when no call has this id.
        return calls.get(callId);
    }

    public final List<PhoneCall> getAllCalls() {
        // Returns a copy, so iterating it is unaffected by later changes to the map.
        return new ArrayList<>(calls.values());
    }

    public final PhoneCall findCallByState(PhoneCall.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Returns the first call with the given state in HashMap iteration order, or null if none
        // matches; with several matches, the winner is not defined.
        Iterator iterator = ((ArrayList) getAllCalls()).iterator();

        Object obj = null;
        while (true) {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                if (((PhoneCall) next).getState() == state) {
                    obj = next;
                    break;
                }
            } else {
                break;
            }
        }
        return (PhoneCall) obj;
    }
}
