package app.core.shared.caller.ui.call;

import android.media.MediaPlayer;

/**
 * Mutes the caller theme video once prepared, so only the ringtone sounds.
 */
public final class ThemeVideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public static final ThemeVideoPreparedListener INSTANCE = new ThemeVideoPreparedListener();

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setVolume(0f, 0f);
    }
}
