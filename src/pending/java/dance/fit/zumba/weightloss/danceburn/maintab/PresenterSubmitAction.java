/*
 * Two-argument callback that shows loading on the progress screen and passes the two strings to
 * the presenter's recordWeight, with an empty string as the middle argument.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import dance.fit.zumba.weightloss.danceburn.maintab.presenter.ProfilePresenter;

import kotlin.jvm.functions.Function2;

public final class PresenterSubmitAction implements Function2 {
    public final ProgressFragment.WeightInputAction action;

    public PresenterSubmitAction(ProgressFragment.WeightInputAction action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast to String, so any other type throws ClassCastException; the
        // callback always returns null.
        String str = (String) obj;
        String str2 = (String) obj2;
        ProgressFragment.WeightInputAction clickAction = this.action;
        clickAction.fragment.showLoading();
        ((ProfilePresenter) clickAction.fragment.presenter).recordWeight(str, "", str2);
        return null;
    }
}
