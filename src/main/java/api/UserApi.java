package api;

/**
 * Model of the user requests; the presenter that holds it builds and sends them itself.
 */
public final class UserApi {
}
