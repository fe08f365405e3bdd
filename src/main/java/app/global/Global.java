package app.global;

/**
 * App-wide state service of the app's services.
 */
public final class Global {
}
