/*
 * Wraps construction of a CallNotificationManager as a one-argument Kotlin function, so code that
 * expects a Function1 can create a manager for any Context through the shared INSTANCE.
 */
package app.call.notify;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Constructor reference to CallNotificationManager(Context).
public final class CallManagerFactory extends FunctionReferenceImpl implements Function1 {

    public static final CallManagerFactory INSTANCE = new CallManagerFactory();

    public CallManagerFactory() {
        // Arity 1 plus the JVM constructor name and signature describe the referenced target, here
        // the Context constructor.
        super(1, CallNotificationManager.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        // Rejects a null Context before construction, naming the parameter p0 in the error.
        Intrinsics.checkNotNullParameter(context, "p0");
        return new CallNotificationManager(context);
    }

}
