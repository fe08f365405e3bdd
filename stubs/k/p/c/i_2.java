package k.p.c;

/** Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under its minified name. */
public class i_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    /** The bound receiver (the real class's {@code receiver}). */
    public final Object b_4;

    public i_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.b_4 = receiver;
    }
}
