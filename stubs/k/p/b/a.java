package k.p.b;

/** Stand-in for kotlin.jvm.functions.Function0 under its minified name. */
public interface a<R> extends kotlin.jvm.functions.Function0<R> {
}
