/*
 * Handles a click on the member center entry of the profile fragment. After logging the click, it
 * sends super VIP users to ProCenterActivity and other users to the in-app purchase screen. The
 * click is then reported to auto-track.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.maintab.activity.ProCenterActivity;
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils;
import dance.fit.zumba.weightloss.danceburn.tools.IntentFactory;

public final class ProCenterClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProCenterClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        EventTracker.trackClick(0, 100040, "", "会员中心");
        // Membership is read from the fragment's own userPreferences field.
        if (fragment.userPreferences.isSuperVip()) {
            fragment.startActivity(new Intent(fragment.getActivity(), ProCenterActivity.class));
        } else {
            fragment.startActivity(IntentFactory.createInAppPurchaseIntent(fragment.getActivity()));
            // Purchase source 10004 is recorded only on the non-member path.
            SourceReferUtils.getInstance().setSource(10004, 0);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
