package app.ui.audio.route;

import android.telecom.CallAudioState;

/**
 * Where a call's audio goes, with the telecom route it stands for.
 */
public enum AudioRoute {
    EARPIECE(CallAudioState.ROUTE_EARPIECE),
    BLUETOOTH(CallAudioState.ROUTE_BLUETOOTH),
    WIRED_HEADSET(CallAudioState.ROUTE_WIRED_HEADSET),
    SPEAKER(CallAudioState.ROUTE_SPEAKER),
    WIRED_OR_EARPIECE(CallAudioState.ROUTE_WIRED_OR_EARPIECE);

    public final int route;

    AudioRoute(int route) {
        this.route = route;
    }

    /**
     * The entry for a telecom route, EARPIECE for an unknown one.
     */
    public static AudioRoute fromRoute(int route) {
        for (AudioRoute audioRoute : values()) {
            if (audioRoute.route == route) {
                return audioRoute;
            }
        }
        return EARPIECE;
    }
}
