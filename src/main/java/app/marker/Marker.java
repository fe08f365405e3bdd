package app.marker;

/**
 * Marks the screen a list adapter reports its choice to; LanguageAdapter reaches LanguageActivity
 * through it.
 */
public interface Marker {
}
