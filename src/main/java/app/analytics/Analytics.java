package app.analytics;

/**
 * The app's analytics service; its events go through YandexMetrica where the screens report them.
 */
public final class Analytics {
}
