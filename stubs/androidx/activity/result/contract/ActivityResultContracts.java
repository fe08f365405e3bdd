package androidx.activity.result.contract;

/** Stand-in for androidx.activity.result.contract.ActivityResultContracts. */
public final class ActivityResultContracts {
    private ActivityResultContracts() {
    }

    /**
     * Stand-in for ActivityResultContracts.StartActivityForResult: the contract whose input is the
     * Intent to start and whose output is an ActivityResult.
     */
    public static class StartActivityForResult {
    }
}
