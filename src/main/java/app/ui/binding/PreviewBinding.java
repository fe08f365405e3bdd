/*
 * Holds the views of a preview layout: the root, six icon buttons, an action button, title and
 * subtitle texts, and a ShapeableImageView avatar.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prisazo.truename.caller.ui.widgets.IconButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class PreviewBinding {
    public final IconButton iconButton4;
    public final IconButton iconButton5;
    public final IconButton iconButton6;
    public final IconButton iconButton7;
    public final IconButton iconButton8;
    public final ConstraintLayout root;
    /**
     * The only AppCompatButton; it is passed seventh, between the parameters iconButton5 and
     * iconButton6.
     */
    public final AppCompatButton actionButton;
    public final AppCompatTextView subtitleText;
    public final ShapeableImageView avatar;
    public final AppCompatTextView titleText;
    public final IconButton iconButton3;

    /**
     * Field names and parameter names differ. Fields iconButton4 to iconButton8 take parameters
     * iconButton1 to iconButton5, and field iconButton3 takes parameter iconButton6. To find a
     * button, look for the field whose assignment names the parameter it was passed as.
     */
    public PreviewBinding(ConstraintLayout root, IconButton iconButton1, IconButton iconButton2, IconButton iconButton3, IconButton iconButton4, IconButton iconButton5, AppCompatButton actionButton, IconButton iconButton6, AppCompatTextView titleText, AppCompatTextView subtitleText, ShapeableImageView avatar) {
        this.root = root;
        this.iconButton4 = iconButton1;
        this.iconButton5 = iconButton2;
        this.iconButton6 = iconButton3;
        this.iconButton7 = iconButton4;
        this.iconButton8 = iconButton5;
        this.actionButton = actionButton;
        this.iconButton3 = iconButton6;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.avatar = avatar;
    }
}
