package k.p.b;

/** Stand-in for kotlin.jvm.functions.Function1 under its minified name. */
public interface l_2<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
