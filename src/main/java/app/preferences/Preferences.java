package app.preferences;

/**
 * The app's settings, as AppComponent gives them; AppPreferences is the kind the app keeps.
 */
public interface Preferences {
}
