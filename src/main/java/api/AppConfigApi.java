package api;

/**
 * Model of the start-up configuration requests; the presenter that holds it builds and sends them itself.
 */
public final class AppConfigApi {
}
