package app.common.lib.helper;

/**
 * What a screen does when the ads in front of it are done: AdManager moves on with
 * openNextScreen when an ad closes, and the in-house ad's buttons open the primary (play) and
 * secondary (win) links. A screen implements the ones it needs.
 */
public interface NavigationCallback {

    default void openNextScreen() {
    }

    default void openPrimaryLink() {
    }

    default void openSecondaryLink() {
    }

    default void openPrivacyPolicy() {
    }

    default void openFeedback() {
    }
}
