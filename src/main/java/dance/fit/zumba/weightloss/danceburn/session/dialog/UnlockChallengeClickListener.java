/*
 * Listens to the challenge unlock view and, on its close click, dismisses the paid recommendation
 * dialog passed in; the pop-up bean is held alongside the dialog, and close is the only handler
 * here.
 */
package dance.fit.zumba.weightloss.danceburn.session.dialog;

import dance.fit.zumba.weightloss.danceburn.session.bean.PracticeAfterPopBean;
import dance.fit.zumba.weightloss.danceburn.session.view.UnLockChallengeView;

public final class UnlockChallengeClickListener implements UnLockChallengeView.OnClickListener {

    public final PaidRecommendationDialog dialog;
    public final PracticeAfterPopBean bean;

    public UnlockChallengeClickListener(PaidRecommendationDialog dialog, PracticeAfterPopBean bean) {
        this.dialog = dialog;
        this.bean = bean;
    }

    @Override
    public void onCloseClick() {
        dialog.dismiss();
    }
}
