/*
 * One action class shared by three screens, with the screen chosen by the type passed at
 * construction. Type 0 on ProCenterActivity opens the plus purchase screen or the
 * purchase-complete screen. Type 1 on CoachObGenerateActivity logs a close event and finishes it
 * along with CoachRecommendObActivity. Any other value on SessionDetailActivity opens a feedback
 * email. The activity field is cast in each branch, so the type and the activity must match or a
 * ClassCastException is thrown.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.content.Intent;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity;
import dance.fit.zumba.weightloss.danceburn.maintab.PlusPruchaseCompleteActivity;
import dance.fit.zumba.weightloss.danceburn.maintab.PlusPurchaseActivity;
import dance.fit.zumba.weightloss.danceburn.onboarding.activity2.CoachObGenerateActivity;
import dance.fit.zumba.weightloss.danceburn.onboarding.activity2.CoachRecommendObActivity;
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionDetailActivity;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import analytics.EventTracker;
import util.ActivityStackManager;
import view.AbstractAction;

public final class FitnessBundleAction extends AbstractAction
{
	/**
	 * Selects the branch in onAction. Values other than 0 and 1 fall through to the feedback-email
	 * branch.
	 */
	public final int type;
	public final BaseActivity activity;

	public FitnessBundleAction(final BaseActivity activity, final int type) {
		super();
		this.type = type;
		this.activity = activity;
	}

	@Override
	public final void onAction() {
		switch (this.type) {
		case 0: {
			EventTracker.trackClick(0, 100042, "", "fitness bundle");
			final int plusStatus = MemberManager.getInstance().getPlusStatus();
			final ProCenterActivity activity2 = (ProCenterActivity)this.activity;
			Class<?> clazz;
			// Only a plus status of 1 leads to the completion screen. Every other value goes to
			// the purchase screen.
			if (plusStatus == 1) {
				clazz = PlusPruchaseCompleteActivity.class;
			}
			else {
				clazz = PlusPurchaseActivity.class;
			}
			activity2.startActivity(new Intent(activity2, clazz));
			return;
		}
		case 1: {
			final String coachId = MemberManager.getInstance().getCoachId();
			final CoachObGenerateActivity coachActivity = (CoachObGenerateActivity)this.activity;
			EventTracker.trackObClick(1, coachId, CommonToolsUtils.getLocalizedString(coachActivity, R.string.coach_ob_generate_page_name), "关闭");
			// The recommend screen is finished through the stack manager before this activity
			// finishes itself.
			ActivityStackManager.ActivityStackManagerHolder.ActivityNavigator.finishActivity(CoachRecommendObActivity.class);
			coachActivity.finish();
			return;
		}
		default: {
			final SessionDetailActivity activity = (SessionDetailActivity)this.activity;
			CommonToolsUtils.sendFeedbackEmail(activity, activity.getResources().getString(R.string.support_email), "Valuable advice from dancefit user", CommonToolsUtils.buildFeedbackInfo(activity, null));
			return;
		}
		}
	}
}
