package app.links;

/**
 * The link service of the app's services; links open through AppConfig.openUrl.
 */
public final class LinkHelper {
}
