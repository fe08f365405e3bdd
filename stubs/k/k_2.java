package k;

/** Stand-in for kotlin.Unit under its minified name; its instance is the real Unit. */
public final class k_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private k_2() {
    }
}
