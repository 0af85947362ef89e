/*
 * Click handler chosen by type. Type 0 logs a purchase history click and opens
 * PurchaseHistoryActivity from ProCenterActivity. Any other value logs a back click on the coach
 * onboarding generate page, tagged with the saved gender name, and finishes that page.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.content.Context;
import android.content.Intent;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity;
import dance.fit.zumba.weightloss.danceburn.onboarding.activity2.CoachObGenerateActivity;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences;

import k3.ClickAction;
import analytics.EventTracker;

public final class ProCenterRowAction extends ClickAction {
    public final BaseActivity activity;
    public final int type;

    public ProCenterRowAction(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClicked() {
        switch (type) {
            case 0:
                EventTracker.trackClick(0, 100042, "", "Purchase History");
                // Type 0 needs a ProCenterActivity and other types need a CoachObGenerateActivity;
                // a mismatch throws ClassCastException at the cast.
                Context CTX = (ProCenterActivity) activity;
                CTX.startActivity(new Intent(CTX, PurchaseHistoryActivity.class));
                break;

            default:
                String gender = UserPreferences.getInstance().getGenderName();
                CoachObGenerateActivity activity1 = (CoachObGenerateActivity) activity;
                EventTracker.trackOnboardClick(1, gender,
                        CommonToolsUtils.getStringInEnglish(activity1, R.string.coach_ob_generate_page_name), "返回");
                // Only this activity finishes here, unlike the close path in CoachObDialogAction,
                // which also finishes CoachRecommendObActivity.
                activity1.finish();
        }
    }
}
