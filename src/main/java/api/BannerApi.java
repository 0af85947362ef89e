package api;

/**
 * Model of the operation banner requests; the presenter that holds it builds and sends them itself.
 */
public final class BannerApi {
}
