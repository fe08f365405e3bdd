package app.telemetry;

/**
 * The telemetry service of the app's services.
 */
public final class Telemetry {
}
