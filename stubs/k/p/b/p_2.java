package k.p.b;

/** Stand-in for kotlin.jvm.functions.Function2 under its minified name. */
public interface p_2<A, B, R> extends kotlin.jvm.functions.Function2<A, B, R> {
}
