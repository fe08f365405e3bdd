package androidx.activity.result.contract;

/** Stand-in for androidx.activity.result.contract.ActivityResultContracts. */
public final class ActivityResultContracts {
    private ActivityResultContracts() {
    }

    /** Stand-in for ActivityResultContracts.StartActivityForResult (also reached as g.a.e.f.c). */
    public static class StartActivityForResult extends g.a.e.f.c {
    }
}
