package app.blocking;

/**
 * The number blocking service of the app's services; nothing blocks numbers yet.
 */
public final class Blocking {
}
