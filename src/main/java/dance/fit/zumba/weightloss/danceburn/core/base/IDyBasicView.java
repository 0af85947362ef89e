package dance.fit.zumba.weightloss.danceburn.core.base;

/**
 * What every MVP screen offers its presenter: the loading indicator around a request. Screens
 * that have none (a purchase flow without a window) ignore it.
 */
public interface IDyBasicView {

    default void showLoading() {
    }

    default void hideLoading() {
    }
}
