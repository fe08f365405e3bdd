package app.call;

import k.p.c.l_2;

/**
 * Supplies the CallManager behind the shared instance. Each invoke builds a new one.
 */
public final class CallManagerFactory extends l_2 implements k.p.b.a {
    public static final CallManagerFactory INSTANCE = new CallManagerFactory();

    @Override
    public Object invoke() {
        return new CallManager();
    }

    public CallManagerFactory() {
        super(0);
    }
}
