package app.data;

/**
 * The region service of the app's services; the default region is kept by App's region lookup.
 */
public final class Regions {
}
