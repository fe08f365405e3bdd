/*
 * Holds the views of a dialpad layout: the root, three icon buttons, the number input, a fragment
 * container, a scroll view and twelve DialpadKey buttons. The fields are declared in a mixed
 * order, but the constructor assigns each one from the argument of the same name, and all are
 * final, so a built binding never changes.
 */
package app.ui.binding;

import android.widget.ScrollView;
import android.widget.TableLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.prisazo.truename.caller.ui.widgets.DialpadEditText;
import com.prisazo.truename.caller.ui.widgets.DialpadKey;
import com.prisazo.truename.caller.ui.widgets.IconButton;

public final class DialpadBinding {
    public final IconButton iconButton2;
    public final ScrollView scrollView;
    public final IconButton iconButton3;
    public final DialpadKey dialpadKey10;
    public final DialpadKey dialpadKey12;
    public final DialpadKey dialpadKey11;
    public final DialpadKey dialpadKey9;
    public final ConstraintLayout root;
    public final DialpadKey dialpadKey1;
    public final DialpadKey dialpadKey4;
    public final DialpadKey dialpadKey7;
    public final IconButton iconButton1;
    public final DialpadKey dialpadKey2;
    public final DialpadKey dialpadKey5;
    public final DialpadKey dialpadKey8;
    public final FragmentContainerView fragmentContainer;
    /**
     * numberInput is the only text field in this binding, typed as DialpadEditText.
     */
    public final DialpadEditText numberInput;
    public final DialpadKey dialpadKey3;
    public final DialpadKey dialpadKey6;

    /**
     * The twenty arguments are matched by position. The keys come after the scroll view, in order
     * from dialpadKey1 to dialpadKey12. Swapping two keys, or two icon buttons, still compiles
     * because they share a type, but the wrong view ends up bound.
     */
    public DialpadBinding(ConstraintLayout root, IconButton iconButton1, IconButton iconButton2, IconButton iconButton3, DialpadEditText numberInput, TableLayout gridLayout, FragmentContainerView fragmentContainer, ScrollView scrollView, DialpadKey dialpadKey1, DialpadKey dialpadKey2, DialpadKey dialpadKey3, DialpadKey dialpadKey4, DialpadKey dialpadKey5, DialpadKey dialpadKey6, DialpadKey dialpadKey7, DialpadKey dialpadKey8, DialpadKey dialpadKey9, DialpadKey dialpadKey10, DialpadKey dialpadKey11, DialpadKey dialpadKey12) {
        this.root = root;
        this.iconButton1 = iconButton1;
        this.iconButton2 = iconButton2;
        this.iconButton3 = iconButton3;
        this.numberInput = numberInput;
        this.fragmentContainer = fragmentContainer;
        this.scrollView = scrollView;
        this.dialpadKey1 = dialpadKey1;
        this.dialpadKey2 = dialpadKey2;
        this.dialpadKey3 = dialpadKey3;
        this.dialpadKey4 = dialpadKey4;
        this.dialpadKey5 = dialpadKey5;
        this.dialpadKey6 = dialpadKey6;
        this.dialpadKey7 = dialpadKey7;
        this.dialpadKey8 = dialpadKey8;
        this.dialpadKey9 = dialpadKey9;
        this.dialpadKey10 = dialpadKey10;
        this.dialpadKey11 = dialpadKey11;
        this.dialpadKey12 = dialpadKey12;
    }
}
