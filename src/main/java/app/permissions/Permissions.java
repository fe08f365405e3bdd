package app.permissions;

/**
 * The permission service of the app's services; screens check permissions through PermissionUtils.
 */
public final class Permissions {
}
