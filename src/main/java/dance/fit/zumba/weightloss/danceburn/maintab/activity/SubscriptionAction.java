/*
 * Action shared by two screens and selected by type. Type 0 on ProCenterActivity logs a click and
 * opens ManageSubstriptionActivity. Any other value on CoachObGenerateActivity logs an onboarding
 * event with the coach id and finishes that activity. The activity field is cast in each branch,
 * so it must be the matching subclass or a ClassCastException follows.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.content.Intent;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity;
import dance.fit.zumba.weightloss.danceburn.onboarding.activity2.CoachObGenerateActivity;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import analytics.EventTracker;
import view.AbstractAction;

public final class SubscriptionAction extends AbstractAction
{
	public final int type;
	public final BaseActivity activity;

	public SubscriptionAction(final BaseActivity activity, final int type) {
		super();
		this.type = type;
		this.activity = activity;
	}

	@Override
	public final void onAction() {
		switch (this.type) {
		case 0: {
			EventTracker.trackClick(0, 100042, "", "manage subscription");
			final ProCenterActivity activity = (ProCenterActivity)this.activity;
			activity.startActivity(new Intent(activity, ManageSubstriptionActivity.class));
			return;
		}
		default: {
			final String coachId = MemberManager.getInstance().getCoachId();
			final CoachObGenerateActivity activity = (CoachObGenerateActivity)this.activity;
			// The page name passed to the event is the localized coach_ob_generate_page_name
			// string.
			EventTracker.trackObClick(1, coachId, CommonToolsUtils.getLocalizedString(activity, R.string.coach_ob_generate_page_name), "返回");
			activity.finish();
			return;
		}
		}
	}
}
