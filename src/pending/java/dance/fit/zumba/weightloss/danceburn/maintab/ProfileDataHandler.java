package dance.fit.zumba.weightloss.danceburn.maintab;

import dance.fit.zumba.weightloss.danceburn.maintab.presenter.ProfilePresenter;

import kotlin.jvm.functions.Function2;

/**
 * Passes a result code and JSON from a dialog to the profile presenter after showing loading.
 */
public final class ProfileDataHandler implements Function2<Integer, String, Object> {

    public final ProfileFragment fragment;

    public ProfileDataHandler(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Integer code, String json) {
        ProfileFragment f = fragment;
        f.showLoading();
        ((ProfilePresenter) f.profilePresenter).handleResult(code, json);
        return null;
    }
}
