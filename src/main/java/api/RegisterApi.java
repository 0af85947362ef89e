package api;

/**
 * Model of the registration requests; the presenter that holds it builds and sends them itself.
 */
public final class RegisterApi {
}
