/*
 * Click handler that opens TermsActivity with TermsType 2 from the purchase page and reports the
 * click to Sensors Data auto-tracking.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity;

import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import dance.fit.zumba.weightloss.danceburn.login.activity.TermsActivity;

public final class PrivacyTermsClickListener implements View.OnClickListener {
    public final BasePurchaseVideoActivity activity;

    public PrivacyTermsClickListener(BasePurchaseVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BasePurchaseVideoActivity activity = this.activity;
        Intent intent = new Intent(activity.activityContext, TermsActivity.class);
        // The sibling user-terms listener passes 1 here; this listener differs from it only in
        // this value.
        intent.putExtra("TermsType", 2);
        activity.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
