package request;

/**
 * Model of the login requests; LoginPresenter builds and sends them itself.
 */
public final class RequestHelper {
}
