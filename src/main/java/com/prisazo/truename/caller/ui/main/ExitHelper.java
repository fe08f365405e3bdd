package com.prisazo.truename.caller.ui.main;

import com.yandex.metrica.YandexMetrica;

/**
 * Runs when the user leaves a screen with back: the exit is reported like the screens' other
 * events.
 */
public final class ExitHelper {

    private ExitHelper() {
    }

    public static void onExit() {
        YandexMetrica.reportEvent("App exit");
    }
}
