/*
 * Kotlin two-argument callback that receives a rating and a text, shows the settings screen's
 * loading state, and hands both to the ProfilePresenter's rateUs request.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import dance.fit.zumba.weightloss.danceburn.maintab.presenter.ProfilePresenter;

import kotlin.jvm.functions.Function2;

public final class SettingPresenterCallback implements Function2 {
    public final SettingActvity activity;

    public SettingPresenterCallback(SettingActvity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Integer rating = (Integer) obj;
        String str = (String) obj2;
        int i = SettingActvity.INIT_MARKER;
        SettingActvity activity = this.activity;
        // Loading is shown before the request starts, and the presenter must be a ProfilePresenter
        // or the cast below throws ClassCastException.
        activity.showLoading();
        ((ProfilePresenter) activity.presenter).rateUs(rating, str);
        return null;
    }
}
