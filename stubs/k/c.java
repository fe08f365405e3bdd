package k;

/** Stand-in for kotlin.Lazy under its minified name. */
public interface c<T> extends kotlin.Lazy<T> {
}
