/*
 * Holds the views of a call screen layout: the root MotionLayout, the call actions widget, two
 * icon buttons, a banner, a circular avatar, name, number, state and time texts, and a VideoView.
 * Each final field is set once from one constructor argument. The statusText and labelText
 * arguments go into callStateText and callTimeText, and bannerText goes into callBanner.
 */
package app.ui.binding;

import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.prisazo.truename.caller.ui.widgets.BannerTextView;
import com.prisazo.truename.caller.ui.widgets.CallActions;
import com.prisazo.truename.caller.ui.widgets.IconButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CallScreenBinding {
    public final CallActions callActions;
    public final TextView nameText;
    public final BannerTextView callBanner;
    public final IconButton iconButton2;
    public final TextView numberText;
    public final CircleImageView avatar;
    public final TextView callStateText;
    public final IconButton iconButton;
    public final MotionLayout motionLayout;
    public final AppCompatTextView callTimeText;
    public final VideoView videoView;

    /**
     * Arguments are matched by position, not by name, so views must be passed in this order; none
     * are checked for null.
     */
    public CallScreenBinding(MotionLayout motionLayout, CallActions callActions, IconButton iconButton, BannerTextView bannerText, CircleImageView avatar, TextView nameText, TextView numberText, IconButton iconButton2, TextView statusText, AppCompatTextView labelText, VideoView videoView) {
        this.motionLayout = motionLayout;
        this.callActions = callActions;
        this.iconButton = iconButton;
        this.callBanner = bannerText;
        this.avatar = avatar;
        this.nameText = nameText;
        this.numberText = numberText;
        this.iconButton2 = iconButton2;
        this.callStateText = statusText;
        this.callTimeText = labelText;
        this.videoView = videoView;
    }
}
