package app.ringtones;

/**
 * The ringtone service of the app's services; caller themes set ringtones themselves.
 */
public final class Ringtones {
}
