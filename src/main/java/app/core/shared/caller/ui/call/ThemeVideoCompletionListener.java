package app.core.shared.caller.ui.call;

import android.media.MediaPlayer;

/**
 * Plays the caller theme video again from the start each time it ends.
 */
public final class ThemeVideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public static final ThemeVideoCompletionListener INSTANCE = new ThemeVideoCompletionListener();

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.seekTo(0);
        mediaPlayer.start();
    }
}
