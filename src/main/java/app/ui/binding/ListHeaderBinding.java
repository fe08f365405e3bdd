/*
 * Holds the icon image and title text of a list header; ContactsBinding includes one as its header
 * field.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ListHeaderBinding {
    public final AppCompatImageView icon;
    public final AppCompatTextView titleText;

    public ListHeaderBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        this.icon = appCompatImageView;
        this.titleText = appCompatTextView;
    }
}
