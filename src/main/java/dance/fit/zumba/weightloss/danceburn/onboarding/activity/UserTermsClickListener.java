/*
 * Click handler that opens TermsActivity with TermsType 1 and reports the click to Sensors Data
 * auto-tracking, mirroring the privacy listener that passes 2.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity;

import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import dance.fit.zumba.weightloss.danceburn.login.activity.TermsActivity;

public final class UserTermsClickListener implements View.OnClickListener {
    public final BasePurchaseVideoActivity activity;

    public UserTermsClickListener(BasePurchaseVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BasePurchaseVideoActivity activity = this.activity;
        Intent intent = new Intent(activity.activityContext, TermsActivity.class);
        intent.putExtra("TermsType", 1);
        activity.startActivity(intent);
        // Tracking follows startActivity, so an exception from the launch would skip it.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
