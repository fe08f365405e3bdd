package app.core.shared.caller.common.animation;

import android.view.View;

/**
 * Animations the screens run on their views: show, hide and a short emphasis.
 */
public interface ViewAnimations {

    void show(View view, boolean animate);

    /**
     * keepSpace leaves the hidden view INVISIBLE instead of GONE.
     */
    void hide(View view, boolean animate, boolean keepSpace);

    void emphasize(View view);
}
