/*
 * A Function0 that builds a new CallManager each time it is invoked; CallManager.instance hands
 * its single INSTANCE to LazyKt.lazy.
 */
package app.call;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class CallManagerFactory extends Lambda implements Function0 {
    public static final CallManagerFactory INSTANCE = new CallManagerFactory();

    @Override
    public Object invoke() {
        return new CallManager();
    }

    public CallManagerFactory() {
        // Arity 0 marks it as a function taking no arguments.
        super(0);
    }
}
