package j.b.p;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Stand-in for the holder of kotlin.LazyKt.lazy(Function0) under its minified name. */
public final class a {
    private a() {
    }

    /** lazy(initializer): the real kotlin Lazy, seen as k.c. */
    public static <T> k.c<T> y(k.p.b.a<? extends T> initializer) {
        Lazy<T> lazy = LazyKt.lazy(initializer);
        return new k.c<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
