package g.b.c;

import android.content.Context;

/** Stand-in for androidx.appcompat.app.AlertDialog under its minified name (the real-named one extends it), built on android.app.AlertDialog. */
public class e extends android.app.AlertDialog {
    public e(Context context) {
        super(context);
    }
}
