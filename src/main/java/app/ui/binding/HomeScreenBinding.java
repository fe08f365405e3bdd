/*
 * Holds the views of a home screen layout: the root, six icon buttons, a circular avatar image, a
 * fragment container and a title text. Every field is final and is set from the constructor
 * argument of the same name.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.prisazo.truename.caller.ui.widgets.IconButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HomeScreenBinding {
    public final ConstraintLayout root;
    public final IconButton iconButton1;
    public final IconButton iconButton2;
    public final IconButton iconButton3;
    public final IconButton iconButton4;
    public final IconButton iconButton5;
    public final IconButton iconButton6;
    public final CircleImageView avatar;
    public final FragmentContainerView fragmentContainer;
    public final AppCompatTextView titleText;

    /**
     * Arguments bind by position, so the six icon buttons of the same type must be passed in order
     * from iconButton1 to iconButton6; a swap compiles without error.
     */
    public HomeScreenBinding(ConstraintLayout root, IconButton iconButton1, IconButton iconButton2, IconButton iconButton3, IconButton iconButton4, IconButton iconButton5, IconButton iconButton6, CircleImageView avatar, FragmentContainerView fragmentContainer, AppCompatTextView titleText) {
        this.root = root;
        this.iconButton1 = iconButton1;
        this.iconButton2 = iconButton2;
        this.iconButton3 = iconButton3;
        this.iconButton4 = iconButton4;
        this.iconButton5 = iconButton5;
        this.iconButton6 = iconButton6;
        this.avatar = avatar;
        this.fragmentContainer = fragmentContainer;
        this.titleText = titleText;
    }
}
