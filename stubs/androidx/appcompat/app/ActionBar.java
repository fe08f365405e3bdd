package androidx.appcompat.app;

/** Stand-in for androidx.appcompat.app.ActionBar over the framework's android.app.ActionBar. */
public class ActionBar {
    private final android.app.ActionBar actionBar;

    public ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void hide() {
        actionBar.hide();
    }
}
