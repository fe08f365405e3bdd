package g.a.e;

/** Stand-in for androidx.activity.result.ActivityResult under its minified name. */
public final class a {
    /** resultCode */
    public final int a_4;

    public a(int resultCode) {
        this.a_4 = resultCode;
    }
}
