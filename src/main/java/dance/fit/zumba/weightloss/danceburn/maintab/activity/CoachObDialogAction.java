/*
 * One click handler serves two screens, chosen by type. Type 0 opens subscription management from
 * ProCenterActivity. Any other value logs a close on the coach onboarding generate page, tagged
 * with the saved gender name, and closes that page together with CoachRecommendObActivity.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.content.Context;
import android.content.Intent;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity;
import dance.fit.zumba.weightloss.danceburn.onboarding.activity2.CoachObGenerateActivity;
import dance.fit.zumba.weightloss.danceburn.onboarding.activity2.CoachRecommendObActivity;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences;

import k3.ClickAction;
import app.util.AppStateUtils;
import analytics.EventTracker;

public final class CoachObDialogAction extends ClickAction {
    public final BaseActivity activity;
    public final int type;

    public CoachObDialogAction(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClicked() {
        switch (type) {
            case 0:
                EventTracker.trackClick(0, 100042, "", "manage subscription");
                // Type 0 requires the held activity to be a ProCenterActivity, and any other type
                // requires a CoachObGenerateActivity; a mismatch throws ClassCastException at the
                // cast.
                Context CTX = (ProCenterActivity) activity;
                CTX.startActivity(new Intent(CTX, ManageSubstriptionActivity.class));
                break;

            default:
                String gender = UserPreferences.getInstance().getGenderName();
                CoachObGenerateActivity activity1 = (CoachObGenerateActivity) activity;
                EventTracker.trackOnboardClick(1, gender,
                        CommonToolsUtils.getStringInEnglish(activity1, R.string.coach_ob_generate_page_name), "关闭");
                // The recommend screen is finished through the activity stack before this screen
                // finishes itself, so neither is left to return to.
                AppStateUtils.ActivityNavigator.ActivityStack.finishActivity(CoachRecommendObActivity.class);
                activity1.finish();
        }
    }
}
