package api;

/**
 * The home page's API holder; its requests are made in place by HomePresenter.
 */
public final class HomeApi {
}
