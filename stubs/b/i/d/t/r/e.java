package b.i.d.t.r;

import b.i.b.c.j.i_2;

/** Stand-in for com.google.firebase.remoteconfig.internal.ConfigCacheClient: holds one container. */
public class e {
    private volatile k_2 container;

    /** put: stores the container; the task completes with it. */
    public i_2<k_2> c(k_2 container) {
        this.container = container;
        return b.i.b.c.d.k_2.C(container);
    }

    public k_2 get() {
        return container;
    }
}
