package app.call.notify;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CallRegistry {

    public HashMap<String, Call> calls = new HashMap<>();

    public final Call findCall(String callId) {
        Intrinsics.checkNotNullParameter(callId, "callId");
        // Returns null when no call has this id.
        return calls.get(callId);
    }

    public final List<Call> getAllCalls() {
        // A fresh copy, so callers may iterate while the map changes.
        return new ArrayList<>(calls.values());
    }

    /**
     * Returns the first call in the state, or null; with several matches, HashMap order picks one.
     */
    public final Call findCallByState(Call.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        Iterator iterator = ((ArrayList) getAllCalls()).iterator();

        Object obj = null;
        while (true) {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                if (((Call) next).getState() == state) {
                    obj = next;
                    break;
                }
            } else {
                break;
            }
        }
        return (Call) obj;
    }
}
