package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Stand-in for androidx.appcompat.widget.AppCompatImageView: the framework ImageView. */
public class AppCompatImageView extends ImageView {
    /**
     * The library also has one- and three-argument constructors.
     */
    public AppCompatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
