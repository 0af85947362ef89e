package dance.fit.zumba.weightloss.danceburn.maintab;

import dance.fit.zumba.weightloss.danceburn.maintab.presenter.ProfilePresenter;
import kotlin.jvm.functions.Function2;

/**
 * Sends the profile's rating and comment; the screen hears back through onRateSuccess or
 * onRateFail.
 */
public final class RateUsSubmitListener implements Function2<Integer, String, Object> {
    public final ProfileFragment fragment;

    public RateUsSubmitListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Integer star, String content) {
        fragment.showLoading();
        ((ProfilePresenter) fragment.getMvpPresenter()).submitRating(star, content);
        return null;
    }
}
