package dance.fit.zumba.weightloss.danceburn.core.base;

/**
 * What every MVP screen offers its presenter.
 */
public interface IDyBasicView {

    void showLoading();

    void hideLoading();
}
