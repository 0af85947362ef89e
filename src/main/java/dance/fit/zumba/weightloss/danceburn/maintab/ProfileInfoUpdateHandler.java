/*
 * A two-argument Kotlin function that puts the profile fragment into its loading state and then
 * forwards the integer and string to the presenter's submitRating.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import dance.fit.zumba.weightloss.danceburn.maintab.presenter.ProfilePresenter;

import kotlin.jvm.functions.Function2;

/**
 * Sends the rating and comment of RateUsDialog2 to the presenter.
 */
public final class ProfileInfoUpdateHandler implements Function2<Integer, String, Object> {
    public final ProfileFragment fragment;

    public ProfileInfoUpdateHandler(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Integer integer, String s) {
        fragment.showLoading();
        ((ProfilePresenter) fragment.presenter).submitRating(integer, s);
        // Function2 must return an Object, and null is returned.
        return null;
    }
}
