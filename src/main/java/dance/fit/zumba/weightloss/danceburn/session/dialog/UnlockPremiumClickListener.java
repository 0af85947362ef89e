/*
 * Listens to the premium unlock view and, on its close click, dismisses the paid recommendation
 * dialog passed in; the pop-up bean is held alongside the dialog, and close is the only handler
 * here.
 */
package dance.fit.zumba.weightloss.danceburn.session.dialog;

import dance.fit.zumba.weightloss.danceburn.session.bean.PracticeAfterPopBean;
import dance.fit.zumba.weightloss.danceburn.session.view.UnLockPremiumView;

public final class UnlockPremiumClickListener implements UnLockPremiumView.OnClickListener {

    public final PaidRecommendationDialog dialog;
    public final PracticeAfterPopBean bean;

    public UnlockPremiumClickListener(PaidRecommendationDialog dialog, PracticeAfterPopBean bean) {
        this.dialog = dialog;
        this.bean = bean;
    }

    @Override
    public void onCloseClick() {
        dialog.dismiss();
    }
}
