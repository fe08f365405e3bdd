package androidx.activity.result;

/** Stand-in for androidx.activity.result.ActivityResult: the result code of a started activity. */
public final class ActivityResult {
    private final int resultCode;

    public ActivityResult(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
